/*
 * Receives the ads SDK initialization-complete callback for the collage screen and takes no action
 * on the reported status.
 */
package app.editor.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class CollageAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
