/*
 * Prepares the eraser image held in EraserBgActivity's static fields. It keeps a copy of the
 * cached bitmap, records its unpadded size, adds a transparent 42 dp margin, fits the result to
 * the display area and then closes the progress dialog. Failures set the activity's importFailed
 * flag instead of throwing.
 */
package app.editor.callbacks;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import utils.ImageUtils;

import com.ralnoZa.photo.editor.activities.EraserBgActivity;

public final class EraserBgLoadTask implements Runnable {
    public final EraserBgActivity activity;
    public final ProgressDialog dialog;

    public EraserBgLoadTask(EraserBgActivity eraserBgActivity, ProgressDialog progressDialog) {
        this.activity = eraserBgActivity;
        this.dialog = progressDialog;
    }

    @Override
    public final void run() {
        try {
            // importFailed is set here and on each failure path, but not when preparation succeeds.
            if (EraserBgActivity.cachedBitmap == null) {
                this.activity.importFailed = true;
            } else {
                this.activity.originalBitmap = EraserBgActivity.cachedBitmap.copy(EraserBgActivity.cachedBitmap.getConfig(), true);
                int dpToPx = ImageUtils.dpToPx(this.activity, 42.0f);
                // The output size is the image without its margin, so it must be read before
                // padding replaces cachedBitmap.
                EraserBgActivity.outputWidth = EraserBgActivity.cachedBitmap.getWidth();
                EraserBgActivity.outputHeight = EraserBgActivity.cachedBitmap.getHeight();
                // Example: a 1000x800 image at 3x density (a 126 px margin) becomes 1252x1052.
                Bitmap createBitmap = Bitmap.createBitmap(EraserBgActivity.cachedBitmap.getWidth() + dpToPx + dpToPx, EraserBgActivity.cachedBitmap.getHeight() + dpToPx + dpToPx, EraserBgActivity.cachedBitmap.getConfig());
                Canvas canvas = new Canvas(createBitmap);
                // Colour 0 is fully transparent, so the margin stays empty.
                canvas.drawColor(0);
                canvas.drawBitmap(EraserBgActivity.cachedBitmap, (float) dpToPx, (float) dpToPx, null);
                EraserBgActivity.cachedBitmap = createBitmap;
                // Fits when either side exceeds the area or both sides are smaller; for an area of
                // 1080x1500, 1252x1052 and 600x500 are fitted, but 1080x700 is kept.
                if (EraserBgActivity.cachedBitmap.getWidth() > this.activity.screenWidth || EraserBgActivity.cachedBitmap.getHeight() > this.activity.backgroundHeight || (EraserBgActivity.cachedBitmap.getWidth() < this.activity.screenWidth && EraserBgActivity.cachedBitmap.getHeight() < this.activity.backgroundHeight)) {
                    EraserBgActivity.cachedBitmap = ImageUtils.fitBitmap(EraserBgActivity.cachedBitmap, this.activity.screenWidth, this.activity.backgroundHeight);
                }
            }
            // Keeps the dialog up for one more second; an interruption here lands in the Exception
            // branch and marks the import as failed.
            Thread.sleep(1000);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            this.activity.importFailed = true;
            this.dialog.dismiss();
        } catch (Exception e2) {
            e2.printStackTrace();
            this.activity.importFailed = true;
            this.dialog.dismiss();
        }
        // Runs on every path, so the dialog closes whether preparation worked or not.
        this.dialog.dismiss();
    }
}
