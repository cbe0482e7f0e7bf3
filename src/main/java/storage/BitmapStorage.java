/*
 * saveBitmap and loadBitmap share one fixed file name under the cache directory. Each save
 * replaces the last photo, and a load returns whichever was saved most recently. removeFile
 * deletes any named file in that same directory.
 */
package storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The photo handed from the editor to a tool screen, kept as a PNG in the cache folder. */
public final class BitmapStorage {
    private static final String SOURCE_FILE = "temp_source_bitmap.png";
    /** Set by the editor when it deletes the tools' cached cut-outs. */
    public static boolean cacheCleared;

    private BitmapStorage() {
    }

    public static void saveBitmap(Context context, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), SOURCE_FILE))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed save is only logged, so a later load may return an older photo or null.
            Log.w("BitmapStorage", "saving the tool photo failed", e);
        }
    }

    /** The last saved photo, or null. */
    public static Bitmap loadBitmap(Context context) {
        File file = new File(context.getCacheDir(), SOURCE_FILE);
        // decodeFile also returns null when the file cannot be decoded.
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public static void removeFile(Context context, String name) {
        // The boolean result of delete is ignored.
        new File(context.getCacheDir(), name).delete();
    }
}
