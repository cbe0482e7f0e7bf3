/*
 * Listens for the ads SDK's initialization callback. On completion it reads DripActivity's static
 * pending bitmap into a local and takes no further action.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;

import com.ralnoZa.photo.editor.activities.DripActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DripAdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Bitmap bitmap = DripActivity.pendingBitmap;
    }
}
