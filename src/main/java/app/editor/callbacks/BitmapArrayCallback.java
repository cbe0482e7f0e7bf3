/*
 * Returns a loaded bitmap through a one-slot array that the caller owns, so the caller can read it
 * after the loader calls back.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;

import loader.BitmapCallback;

public final class BitmapArrayCallback implements BitmapCallback {
    private final Bitmap[] bitmaps;


    public BitmapArrayCallback(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        // Each call overwrites slot 0, so the array needs at least one element.
        bitmaps[0] = bitmap;
    }
}
