/*
 * Listens for the ads SDK to finish initializing and then reads SplashActivity's static original
 * bitmap into a local variable.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;

import com.ralnoZa.photo.editor.activities.SplashActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashAdInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Bitmap bitmap = SplashActivity.originalBitmap;
    }
}
