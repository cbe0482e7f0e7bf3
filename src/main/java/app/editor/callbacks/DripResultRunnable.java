package app.editor.callbacks;

import android.graphics.Bitmap;
import android.widget.Toast;

import app.camera15.iphone15.phone.camera.R;

/**
 * Runs on the UI thread after DripBitmapCallback has set baseBitmap.
 */
public final class DripResultRunnable implements Runnable {

    public final DripBitmapCallback owner;

    public DripResultRunnable(DripBitmapCallback owner) {
        this.owner = owner;
    }

    public void run() {
        Bitmap bitmap = owner.activity.baseBitmap;

        // Warn when nothing could be detected in the processed image.
        if (new androidx.palette.graphics.Palette.Builder(bitmap).generate().getDominantSwatch() == null) {
            Toast.makeText(owner.activity, owner.activity.getString(R.string.txt_not_detect_human), Toast.LENGTH_SHORT).show();
        }

        // The result is shown even when the warning toast fires. The displayed bitmap and
        // SharedBitmapHolder.bitmap are the same object.
        Bitmap shown = shared.SharedBitmapHolder.bitmap = owner.activity.baseBitmap;
        owner.activity.dripViewImage.setImageBitmap(shown);
    }
}
