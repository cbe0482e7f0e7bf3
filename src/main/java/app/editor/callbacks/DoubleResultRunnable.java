/*
 * Publishes a finished cut-out held in owner.activity.resultBitmap. It shows a short toast when
 * Palette finds no dominant swatch, then stores the bitmap in SharedBitmapHolder and sets it on
 * both the main and overlay image views. It touches views and shows a toast, so it must run on the
 * UI thread, and the callback must have set resultBitmap before it is posted.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;
import android.widget.Toast;

import app.camera15.iphone15.phone.camera.R;

import shared.SharedBitmapHolder;

public final class DoubleResultRunnable implements Runnable {
    public final DoubleBitmapCallback owner;

    public DoubleResultRunnable(DoubleBitmapCallback doubleBitmapCallback) {
        this.owner = doubleBitmapCallback;
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.owner.activity.resultBitmap;
        // When the cut-out has no dominant colour (nothing found), a short toast is shown, but the bitmap is still
        // published and displayed below.
        if (new androidx.palette.graphics.Palette.Builder(bitmap).generate().getDominantSwatch() == null) {
            Toast.makeText(this.owner.activity, this.owner.activity.getString(R.string.txt_not_detect_human), Toast.LENGTH_SHORT).show();
        }
        // Both image views get the same shared bitmap instance.
        SharedBitmapHolder.bitmap = this.owner.activity.resultBitmap;
        this.owner.activity.mainImageView.setImageBitmap(SharedBitmapHolder.bitmap);
        this.owner.activity.overlayImageView.setImageBitmap(SharedBitmapHolder.bitmap);
    }
}
