/*
 * Stateless helpers for the editor: upright bitmaps from EXIF orientation codes, dp to pixel
 * conversion and the fixed list of hex colour swatches.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.util.ArrayList;
import java.util.Arrays;

/** App image and unit helpers, and the colour swatches. */
public final class EditorUtils {
    private EditorUtils() {
    }

    /** Turns and mirrors a bitmap as its EXIF orientation says; the same instance when nothing changes. */
    public static Bitmap applyExifOrientation(int orientation, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: matrix.setScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_180: matrix.setRotate(180); break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: matrix.setScale(1, -1); break;
            // Transpose is a 90 degree turn followed by a horizontal mirror; transverse below does
            // the same after a -90 degree turn.
            case ExifInterface.ORIENTATION_TRANSPOSE: matrix.setRotate(90); matrix.postScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_90: matrix.setRotate(90); break;
            case ExifInterface.ORIENTATION_TRANSVERSE: matrix.setRotate(-90); matrix.postScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_270: matrix.setRotate(-90); break;
            // Normal, undefined and unknown codes make no change, so callers get back the same
            // instance.
            default: return bitmap;
        }
        // A new filtered bitmap sized to the transformed bounds; the source is not modified.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** dp to px. */
    public static int dpToPx(Context context, int dp) {
        // The result is rounded to the nearest pixel; for example, 10 dp at density 2.625 is
        // 26.25, which gives 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Colour swatches; ColorAdapter leaves out the last two. */
    public static ArrayList<String> getColors() {
        // A fresh mutable list on every call, so a caller can edit it without affecting other
        // callers.
        return new ArrayList<>(Arrays.asList("#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
                "#2196F3", "#00BCD4", "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548", "#607D8B", "#9E9E9E", "#8BC34A"));
    }
}
