/*
 * Decodes images from a content Uri at a reduced size and rotates them upright by a given number
 * of degrees, returning null on any failure.
 */
package util;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;

public final class BitmapUtils {
    private BitmapUtils() {}

    /** A small thumbnail of the MediaStore image, turned upright; null when it cannot be read. */
    public static Bitmap decodeBitmap(Context context, long mediaId, int orientation) {
        // Builds the MediaStore content Uri from the id and asks for a longest side of about 256.
        return decodeBitmap(context, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId),
                orientation, 256);
    }

    /** Decodes the image with its longer side near maxSide (never below it), rotated by orientation degrees. */
    public static Bitmap decodeBitmap(Context context, Uri uri, int orientation, int maxSide) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image size and allocates no pixels. The stream is
            // opened a second time because this decode has already used up the first one.
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int side = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // The sample size doubles while the halved side would still reach maxSide. For a 3000
            // side and maxSide 256 it stops at 8, giving about 375. If the size could not be read,
            // side is negative and the sample stays 1.
            while (side / (options.inSampleSize * 2) >= maxSide) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // A multiple of 360, such as 0 or -360, needs no turn, so the decoded bitmap is
            // returned as it is.
            if (bitmap == null || orientation % 360 == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            // Any failure, such as a missing Uri or a stream error, gives null rather than an
            // exception.
            return null;
        }
    }
}
