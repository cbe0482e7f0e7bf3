// Stand-in for the org.wysaid CGE native filter library (not served): the texture loader hook.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    private static volatile LoadImageCallback loadImageCallback;
    private static volatile Object loadImageArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        loadImageArg = arg;
    }

    /** ARGB pixels of the named texture stretched to w x h, copied before loadImageOK; null when none loads. */
    static int[] loadTexture(String name, int w, int h) {
        LoadImageCallback callback = loadImageCallback;
        Object arg = loadImageArg;
        Bitmap bmp = callback == null ? null : callback.loadImage(name, arg);
        if (bmp == null) {
            return null;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bmp, w, h, true);
        int[] pixels = new int[w * h];
        scaled.getPixels(pixels, 0, w, 0, 0, w, h);
        if (scaled != bmp) {
            scaled.recycle();
        }
        callback.loadImageOK(bmp, arg);
        return pixels;
    }
}
