/*
 * Reports any Dexter request error from the camera permission flow with a fixed message. The
 * error's kind is never read, so every failure looks the same to the user.
 */
package app.editor.callbacks;

import android.widget.Toast;

import com.ralnoZa.photo.editor.activities.HomeActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Error listener for the camera tile's permission request. It shows a generic toast on the
 * application context and does not retry.
 */
public final class CameraPermissionErrorListener implements PermissionRequestErrorListener {
    public final HomeActivity activity;

    public CameraPermissionErrorListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onError(DexterError dexterError) {
        // Only the application context is taken from the activity, and the error argument goes
        // unused.
        Toast.makeText(this.activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
