package app.editor.callbacks;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ad init completion callback that does nothing; the static read has no effect.
 */
public final class PhotoEditorAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int unused = PhotoEditorActivity.UNSET_VALUE;
    }
}
