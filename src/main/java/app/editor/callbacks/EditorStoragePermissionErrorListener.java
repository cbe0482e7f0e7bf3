/*
 * Reports a Dexter permission request failure as a fixed toast. Dexter invokes onError, and the
 * stored HomeActivity is the Context for Toast.makeText.
 */
package app.editor.callbacks;

import android.widget.Toast;

import com.ralnoZa.photo.editor.activities.HomeActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Shows the same generic short toast for any Dexter permission request error; the error value is
 * not inspected.
 */
public final class EditorStoragePermissionErrorListener implements PermissionRequestErrorListener {
    /**
     * Final, so each listener instance serves exactly one activity.
     */
    public final HomeActivity activity;

    public EditorStoragePermissionErrorListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onError(DexterError dexterError) {
        Toast.makeText(this.activity, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
