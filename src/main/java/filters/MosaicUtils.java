/*
 * Scales the bitmap down by a block size and back up without filtering, so each block becomes one
 * flat colour.
 */
package filters;

import android.graphics.Bitmap;

/** A pixelated (mosaic) copy of the same size. */
public final class MosaicUtils {
    private MosaicUtils() {
    }

    public static Bitmap pixelate(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // The block is a fortieth of the longer side, at least 4; for example, 2000 x 1500 gives
        // 50 and a 40 x 30 intermediate.
        int block = Math.max(4, Math.max(w, h) / 40);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, w / block), Math.max(1, h / block), true);
        Bitmap result = Bitmap.createScaledBitmap(small, w, h, false);
        if (small != result && small != bitmap) small.recycle();
        return result;
    }
}
