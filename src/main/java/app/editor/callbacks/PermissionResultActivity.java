package app.editor.callbacks;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionResultActivity extends AppCompatActivity {
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 52 is handled, and only the first entry is read. A result of 0 counts
        // as granted; an interrupted request (empty arrays) counts as not granted.
        if (requestCode == 52) {
            boolean granted = grantResults.length > 0 && grantResults[0] == 0;
            String permission = permissions.length > 0 ? permissions[0] : null;
            this.onPermissionResult(granted);
        }

    }

    /**
     * Does nothing by default; subclasses override it.
     */
    public void onPermissionResult(boolean granted) {
    }
}
