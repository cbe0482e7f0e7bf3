/*
 * Publishes a segmentation result. It reads resultBitmap through the PortraitBitmapCallback's
 * activity and runs Palette on it to decide whether to warn. It then puts the same bitmap into
 * SharedBitmapHolder and the preview view.
 */
package app.editor.callbacks;

import android.widget.Toast;

import app.camera15.iphone15.phone.camera.R;

import shared.SharedBitmapHolder;

/**
 * Runs on the UI thread after segmentation. It warns when nothing is detected, but always shows
 * and shares the result.
 */
public final class PortraitResultRunnable implements Runnable {
    private final PortraitBitmapCallback holder;


    public PortraitResultRunnable(PortraitBitmapCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Palette.generate runs synchronously here, on the same thread as the view update below.
        if (new androidx.palette.graphics.Palette.Builder(holder.activity.resultBitmap).generate().getDominantSwatch() == null) {
            Toast.makeText(holder.activity, holder.activity.getString(R.string.txt_not_detect_human), Toast.LENGTH_SHORT).show();
        }
        // The same bitmap is stored in the shared holder and shown in the preview.
        holder.activity.previewView.setImageBitmap(SharedBitmapHolder.bitmap = holder.activity.resultBitmap);
    }
}
