/*
 * Ads-initialization callback for the border screen. On completion it reads the static
 * BorderActivity.borderBitmap into a local and changes nothing else.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;

import com.ralnoZa.photo.editor.activities.BorderActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class BorderAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Only the shared static field is read here; the status argument is never inspected.
        Bitmap bitmap = BorderActivity.borderBitmap;
    }
}
