/*
 * Shows a dialog whose positive button opens the system's details page for this app, built from
 * the activity's package name. The negative button has no listener, so it only closes the dialog.
 * Nothing is checked before showing; the caller decides that the permission was refused for good.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ralnoZa.photo.editor.activities.HomeActivity;

import app.camera15.iphone15.phone.camera.R;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    /** A permission was denied for good: explains, and offers the app's settings page where it can be granted. */
    public static void openSettingsIfDenied(HomeActivity activity) {
        // The "package" URI names this app, so the settings screen opens directly on its page.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_needed)
                .setMessage(R.string.permission_settings_message)
                .setPositiveButton(R.string.go_to_settings, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
