/*
 * Single-method callback receiving a finished cut-out bitmap.
 */
package processing;

import android.graphics.Bitmap;

/** Receives the person cut-out (ARGB, transparent background) once, on a worker thread. */
public interface ProcessedBitmapCallback {
    void onProcessed(Bitmap bitmap);
}
