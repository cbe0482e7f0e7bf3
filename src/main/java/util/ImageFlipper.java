/*
 * Mirrors the bitmap shown by an ImageView and puts a new flipped copy back into the view.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Mirrors the bitmap an ImageView shows: 1 = vertical (upside down), 2 = horizontal. */
public final class ImageFlipper {
    private ImageFlipper() {
    }

    public static void flip(ImageView view, int direction) {
        Drawable drawable = view.getDrawable();
        // Views that are not showing a bitmap are left untouched.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) return;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Matrix matrix = new Matrix();
        // Any direction other than 1 flips horizontally.
        if (direction == 1) matrix.setScale(1, -1); else matrix.setScale(-1, 1);
        // The mirrored copy replaces the view's image; the old bitmap object is not changed.
        view.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}
