/*
 * Rebuilds the double-effect result once processing delivers a bitmap. It reads the activity's
 * source bitmap size, combines the source with a fully transparent bitmap of the same size, then
 * replaces that result with the processed bitmap scaled to the combined bitmap's dimensions. The
 * UI work is then handed to DoubleResultRunnable.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;

import com.ralnoZa.photo.editor.activities.DoubleActivity;
import processing.ProcessedBitmapCallback;
import utils.ImageUtils;

public final class DoubleBitmapCallback implements ProcessedBitmapCallback {
    public final DoubleActivity activity;

    public DoubleBitmapCallback(DoubleActivity doubleActivity) {
        this.activity = doubleActivity;
    }

    @Override
    public final void onProcessed(Bitmap bitmap) {
        this.activity.sourceBitmap.getWidth();
        this.activity.sourceBitmap.getHeight();
        int bitmapWidth = this.activity.sourceBitmap.getWidth();
        int bitmapHeight = this.activity.sourceBitmap.getHeight();
        int i = bitmapWidth * bitmapHeight;
        Bitmap bitmap2 = this.activity.sourceBitmap;
        // The pixel count sets the array size; for example, a 1080x1920 source gives 2,073,600
        // ints.
        int[] iArr = new int[i];
        bitmap2.getPixels(iArr, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        // Java zero-fills new int arrays, and ARGB 0 is a fully transparent pixel, so this layer
        // is blank.
        int[] iArr2 = new int[i];
        Bitmap createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        createBitmap.setPixels(iArr2, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        this.activity.resultBitmap = ImageUtils.combineBitmaps(this.activity.sourceBitmap, createBitmap, bitmapWidth, bitmapHeight);
        // The processed bitmap is resized to the combined bitmap's width and height without
        // filtering, and it becomes the activity's result.
        this.activity.resultBitmap = Bitmap.createScaledBitmap(bitmap, this.activity.resultBitmap.getWidth(), this.activity.resultBitmap.getHeight(), false);
        // The view updates in DoubleResultRunnable are posted to the UI thread.
        this.activity.runOnUiThread(new DoubleResultRunnable(this));
    }
}
