/*
 * Receives the processed bitmap from the background-removal step and scales it to the source size
 * as RemoveBgActivity's result. It then hands the display over to the UI thread through
 * RemoveBgResultRunnable.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;

import processing.ProcessedBitmapCallback;
import utils.ImageUtils;

import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

public final class RemoveBgCallback implements ProcessedBitmapCallback {
    public final RemoveBgActivity activity;

    public RemoveBgCallback(RemoveBgActivity eraserBgActivity) {
        this.activity = eraserBgActivity;
    }

    @Override
    public final void onProcessed(Bitmap bitmap) {
        this.activity.sourceBitmap.getWidth();
        this.activity.sourceBitmap.getHeight();
        int width = this.activity.sourceBitmap.getWidth();
        int height = this.activity.sourceBitmap.getHeight();
        // Example: a 1200x900 source gives 1,080,000 pixels for each array.
        int pixelCount = width * height;
        Bitmap bitmap2 = this.activity.sourceBitmap;
        int[] iArr = new int[pixelCount];
        bitmap2.getPixels(iArr, 0, width, 0, 0, width, height);
        int[] iArr2 = new int[pixelCount];
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A new int array is all zeros, so this bitmap is fully transparent.
        createBitmap.setPixels(iArr2, 0, width, 0, 0, width, height);
        this.activity.resultBitmap = ImageUtils.combineBitmaps(this.activity.sourceBitmap, createBitmap, width, height);
        // The combined bitmap only gives the target size, and the processed bitmap is scaled to it
        // without filtering.
        this.activity.resultBitmap = Bitmap.createScaledBitmap(bitmap, this.activity.resultBitmap.getWidth(), this.activity.resultBitmap.getHeight(), false);
        // Posting to the UI thread lets the runnable touch views whatever thread delivered this
        // callback.
        this.activity.runOnUiThread(new RemoveBgResultRunnable(this));
    }
}
