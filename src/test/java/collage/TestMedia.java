/*
 * Inserts small one-colour PNG images into the MediaStore, through the application's content
 * resolver, for tests that read albums and photos.
 */
package collage;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

import org.robolectric.RuntimeEnvironment;

/** Inserts one-colour PNG images into the MediaStore that the app under test reads. */
public final class TestMedia {
    /**
     * Counts insertions across the test run; the count makes each display name unique and each
     * date_modified larger than the one before.
     */
    private static int count;

    /** Adds an image to the album (a top folder such as DCIM, its bucket id given), newest so far; returns its id. */
    public static long add(String album, int bucket, int color) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        count++;
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "p" + count + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The relative path puts the image in the folder named by album, and bucket_id and
        // orientation are set directly, so albums group by the bucket passed in.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, album + "/");
        values.put("bucket_id", bucket);
        values.put("orientation", 0);
        // A rising date_modified makes every new image the newest so far.
        values.put("date_modified", count);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A 40 by 30 image filled with the one colour given, so a pixel read anywhere in it
        // identifies the image.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return ContentUris.parseId(uri);
    }
}
