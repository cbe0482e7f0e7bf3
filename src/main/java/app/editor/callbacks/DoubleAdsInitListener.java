/*
 * Ads SDK initialization-complete callback for DoubleActivity; it reads the static overlay bitmap
 * into a local, ignores the status and changes no state.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;

import com.ralnoZa.photo.editor.activities.DoubleActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DoubleAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Bitmap bitmap = DoubleActivity.overlayBitmap;
    }
}
