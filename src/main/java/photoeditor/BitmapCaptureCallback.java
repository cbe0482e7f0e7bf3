/*
 * Adapter between the preview view's capture callback and the drawing package's BitmapCallback;
 * get passes the bitmap straight to onBitmapReady.
 */
package photoeditor;

import android.graphics.Bitmap;

import org.wysaid.view.ImageGLSurfaceView;

import drawing.BitmapCallback;

/** Hands the preview view's full-size capture on to a BitmapCallback. */
public final class BitmapCaptureCallback implements ImageGLSurfaceView.QueryResultBitmapCallback {
    private final BitmapCallback callback;

    public BitmapCaptureCallback(BitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    public void get(Bitmap bmp) {
        callback.onBitmapReady(bmp);
    }
}
