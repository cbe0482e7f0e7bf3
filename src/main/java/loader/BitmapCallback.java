/*
 * Single-method callback that takes a finished rendered bitmap.
 */
package loader;

import android.graphics.Bitmap;

/** Receives the bitmap BrushState.saveAsBitmap renders. */
public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
