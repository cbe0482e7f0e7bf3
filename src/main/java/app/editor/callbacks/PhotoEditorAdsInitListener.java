/*
 * Supplied where the photo editor needs an ads OnInitializationCompleteListener; the status
 * argument is ignored and no state is read or changed.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ad init completion callback that does nothing.
 */
public final class PhotoEditorAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
