/*
 * Runs on the UI thread after RemoveBgCallback has set the result. It warns when Palette finds no
 * dominant colour, then publishes the result through the static SharedBitmapHolder and shows it in
 * the activity's image view.
 */
package app.editor.callbacks;

import android.widget.Toast;

import app.camera15.iphone15.phone.camera.R;
import androidx.palette.graphics.Palette;

import shared.SharedBitmapHolder;

import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

public final class RemoveBgResultRunnable implements Runnable {
    public final RemoveBgCallback owner;

    public RemoveBgResultRunnable(RemoveBgCallback eraserBgActivity) {
        this.owner = eraserBgActivity;
    }

    @Override
    public final void run() {
        // If the cut-out is empty, only a toast is shown. The result is still published and displayed.
        if (new Palette.Builder(this.owner.activity.resultBitmap).generate().getDominantSwatch() == null) {
            RemoveBgActivity owner = this.owner.activity;
            Toast.makeText(owner, owner.getString(R.string.txt_not_detect_human), Toast.LENGTH_SHORT).show();
        }
        // The static holder is set first, and the view then reads the bitmap back from it.
        SharedBitmapHolder.bitmap = this.owner.activity.resultBitmap;
        this.owner.activity.imageView.setImageBitmap(SharedBitmapHolder.bitmap);
    }
}
