/*
 * Reuses RateDialog's layout and store button with the update title, message and button texts. The
 * remoteConfig argument is not read by the constructor.
 */
package dialogs;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralnoZa.photo.editor.activities.HomeActivity;

import app.camera15.iphone15.phone.camera.R;

/** Tells that a newer version is out (remote "version" above the app's); "Update" opens the store page. */
public final class RemoteVersionDialog extends RateDialog {
    public RemoteVersionDialog(HomeActivity activity, FirebaseRemoteConfig remoteConfig) {
        super(activity, R.string.update_title, R.string.update_message, R.string.update_now);
    }
}
