/*
 * Turns a failed Dexter permission request into a short toast. Dexter calls onError, and the held
 * activity supplies the toast's Context.
 */
package app.editor.callbacks;

import android.widget.Toast;

import com.ralnoZa.photo.editor.activities.HomeActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Error listener for the editor tile's request on API 33 and up. It shows a generic toast using
 * the activity as context.
 */
public final class EditorMediaPermissionErrorListener implements PermissionRequestErrorListener {
    /**
     * Held for the listener's lifetime and used only as the Context for Toast.makeText.
     */
    public final HomeActivity activity;

    public EditorMediaPermissionErrorListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onError(DexterError dexterError) {
        Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
