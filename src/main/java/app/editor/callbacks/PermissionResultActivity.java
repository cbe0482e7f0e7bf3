package app.editor.callbacks;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionResultActivity extends AppCompatActivity {
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 52 is handled, and only the first entry is read. A result of 0 counts
        // as granted; an empty result (a cancelled request) is ignored.
        if (requestCode == 52 && grantResults.length > 0) {
            boolean granted = grantResults[0] == 0;
            String permission = permissions[0];
            this.onPermissionResult(granted);
        }

    }

    /**
     * Does nothing by default; subclasses override it.
     */
    public void onPermissionResult(boolean granted) {
    }
}
