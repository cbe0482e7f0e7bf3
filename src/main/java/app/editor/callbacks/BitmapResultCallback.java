/*
 * Stores the bitmap delivered through the drawing callback in slot zero of a caller-supplied
 * array, where the caller reads it afterwards.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public final class BitmapResultCallback implements drawing.BitmapCallback {

    public final Bitmap[] results;

    public BitmapResultCallback(Bitmap[] results) {
        this.results = results;
    }

    public void onBitmapReady(@Nullable Bitmap bitmap) {
        results[0] = bitmap;
    }
}
