/*
 * Takes the processed portrait bitmap and stores it as the activity's resultBitmap. The bitmap is
 * first scaled to the size of a combination of the source bitmap and a transparent bitmap of the
 * same dimensions. The work then continues on the UI thread.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;

import com.ralnoZa.photo.editor.activities.PortraitActivity;

import processing.ProcessedBitmapCallback;
import utils.ImageUtils;

public final class PortraitBitmapCallback implements ProcessedBitmapCallback {
    public final PortraitActivity activity;


    public PortraitBitmapCallback(PortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProcessed(Bitmap bitmap) {
        activity.sourceBitmap.getWidth();
        activity.sourceBitmap.getHeight();
        int w = activity.sourceBitmap.getWidth();
        int h = activity.sourceBitmap.getHeight();
        int[] pixels = new int[w * h];
        activity.sourceBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // A new int array is zero-filled, so every pixel of colorsBitmap is 0, which is fully
        // transparent. For an 800x600 source that is 480000 pixels.
        int[] colors = new int[w * h];
        Bitmap colorsBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        colorsBitmap.setPixels(colors, 0, w, 0, 0, w, h);
        Bitmap cropToMask = ImageUtils.combineBitmaps(activity.sourceBitmap, colorsBitmap, w, h);
        activity.resultBitmap = cropToMask;
        // The processed bitmap replaces the combined one, scaled to its width and height with
        // filtering off.
        activity.resultBitmap = Bitmap.createScaledBitmap(bitmap, activity.resultBitmap.getWidth(), activity.resultBitmap.getHeight(), false);
        // Work continues on the UI thread in PortraitResultRunnable, which receives this callback
        // and its activity.
        activity.runOnUiThread(new PortraitResultRunnable(this));
    }
}
