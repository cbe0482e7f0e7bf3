/*
 * Composites the drip effect from the two layers returned by blurImage, using each as an alpha
 * mask over a resized copy of the activity's base bitmap. The results array is the hand-off point:
 * the slot is written before the dialog is dismissed, so code reacting to that dismissal sees the
 * final value.
 */
package app.editor.callbacks;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.annotation.NonNull;

import com.ralnoZa.photo.editor.activities.DripActivity;

/**
 * Builds one merged bitmap for the given blur radius into results[0] and then dismisses the
 * dialog. results[0] ends up null if any step fails.
 */
public final class DripMergeTask implements Runnable {

    public final DripActivity activity;
    public final Bitmap[] results;
    public final Bitmap bitmap;
    public final int radius;
    public final ProgressDialog dialog;

    public DripMergeTask(@NonNull DripActivity activity,
                         @NonNull Bitmap[] results,
                         @NonNull Bitmap bitmap,
                         int radius,
                         @NonNull ProgressDialog dialog) {
        this.activity = activity;
        this.results = results;
        this.bitmap = bitmap;
        this.radius = radius;
        this.dialog = dialog;
    }

    public void run() {
        Bitmap result = null;

        try {
            // Same size and config as the input; it receives the top layer and then the masked
            // base bitmap.
            Bitmap mulBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    bitmap.getConfig());
            // The base bitmap is stretched to the input's size without filtering, so every draw
            // lines up at origin (0, 0).
            Bitmap destBitmap = Bitmap.createScaledBitmap(activity.baseBitmap, bitmap.getWidth(),
                    bitmap.getHeight(), false);
            // Index 1 is drawn first and index 0 later; if fewer than two layers come back, the
            // index error is caught below and the result becomes null.
            Bitmap[] layers = activity.blurImage(radius, bitmap);
            Bitmap topLayer = layers[1];

            Canvas canvas = new Canvas();
            canvas.setBitmap(mulBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(topLayer, 0f, 0f, paint);
            // SRC_IN keeps the base bitmap's colour only where the top layer already put alpha,
            // using that alpha, so the top layer acts as a mask.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(destBitmap, 0f, 0f, paint);

            Bitmap addBitmap = layers[0];

            canvas = new Canvas();
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                    bitmap.getConfig());
            canvas.setBitmap(result);
            paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(addBitmap, 0f, 0f, paint);
            // Second SRC_IN pass: mulBitmap survives only where layer 0 has alpha, so the final
            // image is cut by both layers' alpha.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(mulBitmap, 0f, 0f, paint);
        } catch (Exception | OutOfMemoryError exception) {
            exception.printStackTrace();
            result = null;
        }

        results[0] = result;
        dialog.dismiss();
    }
}
