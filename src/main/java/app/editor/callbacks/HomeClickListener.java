package app.editor.callbacks;

import android.os.Build;
import android.view.View;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.HomeActivity;
import com.ralnoZa.photo.editor.activities.GalleryPermissionListener;
import com.ralnoZa.photo.editor.activities.GalleryPermissionListenerAlt;
import com.ralnoZa.photo.editor.activities.ImagePickerPermissionListener;
import com.ralnoZa.photo.editor.activities.PickImagePermissionListener;
import com.ralnoZa.photo.editor.activities.PickImagesPermissionListener;
import com.karumi.dexter.Dexter;

/**
 * Dispatches home tiles by view id. Each tile requests permissions through Dexter, and the
 * matching listener continues from there.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = HomeActivity.NONE;
        int id = view.getId();
        // Ids other than camera, collage and editor are ignored.
        if (id != R.id.relativeLayoutCamera) {
            if (id != R.id.relativeLayoutCollage) {
                if (id == R.id.relativeLayoutEditor) {
                    // API 33 and up ask for READ_MEDIA_IMAGES. API 29–32 ask for read only, and
                    // below 29 write is requested too.
                    if (Build.VERSION.SDK_INT >= 33) {
                        String[] strArr = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                        // onSameThread delivers Dexter results on the thread that called check,
                        // here the click thread.
                        Dexter.withContext(this.activity).withPermissions(strArr).withListener(new PickImagesPermissionListener(this.activity)).withErrorListener(new HomeErrorListener(this.activity)).onSameThread().check();
                        return;
                    }
                    String[] strArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    if (Build.VERSION.SDK_INT >= 29) {
                        strArr = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                    }
                    Dexter.withContext(this.activity).withPermissions(strArr).withListener(new PickImagePermissionListener(this.activity)).withErrorListener(new HomePermissionErrorListener2(this.activity)).onSameThread().check();
                }
            } else if (Build.VERSION.SDK_INT >= 33) {
                String[] strArr2 = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                // The collage tile follows the same permission split as the editor tile, with its
                // own listeners.
                Dexter.withContext(this.activity).withPermissions(strArr2).withListener(new GalleryPermissionListener(this.activity)).withErrorListener(new HomeDeniedErrorListener(this.activity)).onSameThread().check();
            } else {
                String[] strArr3 = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                if (Build.VERSION.SDK_INT >= 29) {
                    strArr3 = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                }
                Dexter.withContext(this.activity).withPermissions(strArr3).withListener(new GalleryPermissionListenerAlt(this.activity)).withErrorListener(new HomeErrorListener2(this.activity)).onSameThread().check();
            }
        } else {
            // Camera tile: camera plus storage below API 29, and camera alone from API 29 on,
            // including 33 and up.
            String[] strArr4 = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            if (Build.VERSION.SDK_INT >= 29) {
                strArr4 = new String[]{"android.permission.CAMERA"};
            }
            // Each tile pairs its permission listener with its own error listener.
            Dexter.withContext(this.activity).withPermissions(strArr4).withListener(new ImagePickerPermissionListener(this.activity)).withErrorListener(new HomePermissionErrorListener(this.activity)).onSameThread().check();
        }
    }
}
