/*
 * Receives the processed bitmap and resizes it into the neon activity's base bitmap. The target
 * size comes from merging the scaled image with a transparent layer. It then hands off to
 * NeonResultRunnable on the UI thread, which displays that base bitmap.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnoZa.photo.editor.activities.NeonActivity;

public final class NeonBitmapCallback implements processing.ProcessedBitmapCallback {

    public final NeonActivity activity;

    public NeonBitmapCallback(@NonNull NeonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcessed(@Nullable Bitmap bitmap) {
        activity.scaledBitmap.getWidth();
        activity.scaledBitmap.getHeight();
        int width = activity.scaledBitmap.getWidth();
        int height = activity.scaledBitmap.getHeight();
        int[] pixels = new int[width * height];
        activity.scaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Blank (fully transparent) bitmap of the same size.
        int[] pixels2 = new int[width * height];
        // ARGB_8888 keeps alpha, so the zero-filled pixels leave this layer fully transparent.
        Bitmap secondBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        secondBitmap.setPixels(pixels2, 0, width, 0, 0, width, height);
        // Only the width and height of this combined bitmap matter, because baseBitmap is
        // overwritten on the next statement.
        activity.baseBitmap = utils.ImageUtils.combineBitmaps(activity.scaledBitmap, secondBitmap, width, height);
        // Resizes the incoming bitmap with filtering disabled, so pixels are sampled without
        // smoothing.
        activity.baseBitmap = Bitmap.createScaledBitmap(bitmap, activity.baseBitmap.getWidth(),
                activity.baseBitmap.getHeight(), false);
        // Must follow the assignment above, since the runnable reads baseBitmap from the activity.
        activity.runOnUiThread(new NeonResultRunnable(this));
    }
}
