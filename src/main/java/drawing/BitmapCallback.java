/*
 * Single callback that hands a finished bitmap to its receiver.
 */
package drawing;

import android.graphics.Bitmap;

/** Receives a finished bitmap, e.g. the filtered photo captured from the preview. */
public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
