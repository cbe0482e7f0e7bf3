/*
 * Builds a double-masked cut-out of the activity's original photo and returns it through a
 * one-element array. The constructor captures the activity, the output array, a template bitmap
 * whose size and config the result copies, an index for getMasks, and a progress dialog. run fills
 * bitmaps[0] and only then dismisses the dialog, so code that waits for the dismissal can read the
 * slot.
 */
package app.editor.callbacks;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

public final class RemoveBgSmoothTask implements Runnable {
    public final RemoveBgActivity activity;
    /**
     * Output slot. Only index 0 is written, with the result or with null on failure.
     */
    public final Bitmap[] bitmaps;
    public final Bitmap bitmap;
    public final int index;
    public final ProgressDialog dialog;

    public RemoveBgSmoothTask(RemoveBgActivity removeBgActivity, Bitmap[] bitmapArr, Bitmap bitmap2, int i, ProgressDialog progressDialog) {
        this.activity = removeBgActivity;
        this.bitmaps = bitmapArr;
        this.bitmap = bitmap2;
        this.index = i;
        this.dialog = progressDialog;
    }

    @Override
    public final void run() {
        Bitmap bitmap2;
        Bitmap bitmap3 = this.bitmap;
        int i2 = this.index;
        RemoveBgActivity removeBgActivity = this.activity;
        try {
            // First-pass target, matching the template bitmap's width, height and config.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap3.getWidth(), bitmap3.getHeight(), bitmap3.getConfig());
            // The original is scaled to the target size so every layer lines up when drawn at 0,0.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(removeBgActivity.originalBitmap, bitmap3.getWidth(), bitmap3.getHeight(), false);
            // Must return at least two bitmaps: masks[1] shapes the first pass and masks[0] the
            // second.
            Bitmap[] masks = removeBgActivity.getMasks(i2, bitmap3);
            Canvas canvas = new Canvas();
            canvas.setBitmap(createBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(masks[1], 0.0f, 0.0f, paint);
            // SRC_IN keeps original pixels only where masks[1] has alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(createScaledBitmap, 0.0f, 0.0f, paint);
            // Second-pass target. Its contents become the returned result.
            bitmap2 = Bitmap.createBitmap(bitmap3.getWidth(), bitmap3.getHeight(), bitmap3.getConfig());
            Canvas canvas2 = new Canvas();
            canvas2.setBitmap(bitmap2);
            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            canvas2.drawBitmap(masks[0], 0.0f, 0.0f, paint2);
            // The first cut-out is clipped again by the alpha of masks[0].
            paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas2.drawBitmap(createBitmap, 0.0f, 0.0f, paint2);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            bitmap2 = null;
        }
        // The result is stored before the dialog is dismissed, on success and failure alike.
        this.bitmaps[0] = bitmap2;
        this.dialog.dismiss();
    }
}
