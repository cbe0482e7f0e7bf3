/*
 * Sends taps on the home screen's camera, collage and editor tiles to Dexter permission requests,
 * and picks the permission set by Android version. Each request has its own grant listener and
 * error listener, so the outcome is handled per tile. Ids other than these three tiles do nothing.
 * onSameThread makes Dexter report back on the calling thread.
 */
package app.editor.callbacks;

import android.os.Build;
import android.view.View;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.CameraPermissionListener;
import com.ralnoZa.photo.editor.activities.GalleryPermissionListener;
import com.ralnoZa.photo.editor.activities.GalleryStoragePermissionListener;
import com.ralnoZa.photo.editor.activities.HomeActivity;
import com.ralnoZa.photo.editor.activities.PickImagePermissionListener;
import com.ralnoZa.photo.editor.activities.PickImagesPermissionListener;
import com.karumi.dexter.Dexter;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // The branches nest as not-camera and then not-collage, so the camera lands in the last
        // else and the editor in the innermost if.
        if (id != R.id.relativeLayoutCamera) {
            if (id != R.id.relativeLayoutCollage) {
                if (id == R.id.relativeLayoutEditor) {
                    // API 33 and above ask for READ_MEDIA_IMAGES, which replaces storage reads
                    // there; the return stops the storage request below from also running.
                    if (Build.VERSION.SDK_INT >= 33) {
                        String[] permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                        Dexter.withContext(this.activity).withPermissions(permissions).withListener(new PickImagesPermissionListener(this.activity)).withErrorListener(new EditorMediaPermissionErrorListener(this.activity)).onSameThread().check();
                        return;
                    }
                    String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    // API 29 to 32 ask only for read access, while versions below 29 ask for write
                    // access too.
                    if (Build.VERSION.SDK_INT >= 29) {
                        permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                    }
                    Dexter.withContext(this.activity).withPermissions(permissions).withListener(new PickImagePermissionListener(this.activity)).withErrorListener(new EditorStoragePermissionErrorListener(this.activity)).onSameThread().check();
                }
            } else if (Build.VERSION.SDK_INT >= 33) {
                String[] permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                Dexter.withContext(this.activity).withPermissions(permissions).withListener(new GalleryPermissionListener(this.activity)).withErrorListener(new CollageMediaPermissionErrorListener(this.activity)).onSameThread().check();
            } else {
                String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                if (Build.VERSION.SDK_INT >= 29) {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
                // Example: on API 30 a collage tap asks only for READ_EXTERNAL_STORAGE and reports
                // to GalleryStoragePermissionListener.
                Dexter.withContext(this.activity).withPermissions(permissions).withListener(new GalleryStoragePermissionListener(this.activity)).withErrorListener(new CollageStoragePermissionErrorListener(this.activity)).onSameThread().check();
            }
        } else {
            String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            // From API 29 the camera tile asks for the camera alone, and older versions add read
            // and write storage.
            if (Build.VERSION.SDK_INT >= 29) {
                permissions = new String[]{"android.permission.CAMERA"};
            }
            Dexter.withContext(this.activity).withPermissions(permissions).withListener(new CameraPermissionListener(this.activity)).withErrorListener(new CameraPermissionErrorListener(this.activity)).onSameThread().check();
        }
    }
}
