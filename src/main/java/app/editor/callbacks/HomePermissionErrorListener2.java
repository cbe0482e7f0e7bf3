package app.editor.callbacks;

import android.widget.Toast;

import com.ralnoZa.photo.editor.activities.HomeActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Shows the same generic short toast for any Dexter permission request error; the error value is
 * not inspected.
 */
public final class HomePermissionErrorListener2 implements PermissionRequestErrorListener {
    public final HomeActivity activity;

    public HomePermissionErrorListener2(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onError(DexterError dexterError) {
        HomeActivity homeActivity = this.activity;
        Toast.makeText(homeActivity, "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
