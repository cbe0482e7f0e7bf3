package app.editor.callbacks;

import android.graphics.Bitmap;
import android.widget.Toast;

import app.camera15.iphone15.phone.camera.R;

/**
 * Runs on the UI thread once NeonBitmapCallback has set baseBitmap.
 */
public final class NeonResultRunnable implements Runnable {

    public final NeonBitmapCallback owner;

    public NeonResultRunnable(NeonBitmapCallback owner) {
        this.owner = owner;
    }

    public void run() {
        Bitmap bitmap = this.owner.activity.baseBitmap;

        // Warn when nothing could be detected in the processed image.
        if (new androidx.palette.graphics.Palette.Builder(bitmap).generate().getDominantSwatch() == null) {
            Toast.makeText(this.owner.activity, this.owner.activity.getString(R.string.txt_not_detect_human), Toast.LENGTH_SHORT).show();
        }

        // The image is set even when the warning toast is shown. The view and
        // SharedBitmapHolder.bitmap share one bitmap object.
        Bitmap shown = shared.SharedBitmapHolder.bitmap = this.owner.activity.baseBitmap;
        this.owner.activity.imageNeonView.setImageBitmap(shown);
    }
}
