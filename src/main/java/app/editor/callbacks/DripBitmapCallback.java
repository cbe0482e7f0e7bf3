/*
 * Receives the processed bitmap and resizes it into the drip activity's base bitmap. The target
 * size comes from combining the scaled image with a blank layer. It then posts DripResultRunnable
 * to the UI thread, which reads that base bitmap.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnoZa.photo.editor.activities.DripActivity;

public final class DripBitmapCallback implements processing.ProcessedBitmapCallback {

    public final DripActivity activity;

    public DripBitmapCallback(@NonNull DripActivity activity) {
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
        // ARGB_8888 has an alpha channel, so the zeroed pixel array leaves every pixel fully
        // transparent.
        Bitmap secondBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        secondBitmap.setPixels(pixels2, 0, width, 0, 0, width, height);
        // The combined result is used only for its width and height, because the next statement
        // replaces baseBitmap.
        activity.baseBitmap = utils.ImageUtils.combineBitmaps(activity.scaledBitmap, secondBitmap, width, height);
        // Scales the incoming bitmap to those dimensions with filtering off, giving nearest-pixel
        // sampling.
        activity.baseBitmap = Bitmap.createScaledBitmap(bitmap, activity.baseBitmap.getWidth(),
                activity.baseBitmap.getHeight(), false);
        // baseBitmap must already be assigned here, since the posted runnable reads it from the
        // activity.
        activity.runOnUiThread(new DripResultRunnable(this));
    }
}
