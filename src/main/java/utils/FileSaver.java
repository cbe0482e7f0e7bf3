/*
 * Writes a bitmap as a full-quality JPEG to a fixed folder under Pictures on external storage,
 * creating the folder when needed, then asks the media scanner to index the file.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Saves finished photos as JPEG into the public Pictures folder, where the gallery finds them. */
public final class FileSaver {
    public static final String FOLDER = "PhotoEditor";

    private FileSaver() {
    }

    /** Writes the JPEG at the file it returns, on every SDK, and hands it to the media scanner. */
    public static File saveBitmap(Context context, Bitmap bitmap, String baseName) throws IOException {
        // Pictures under the external storage root, which the FileProvider's external-path shares.
        File dir = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), FOLDER);
        // A name that already exists is overwritten without warning.
        File file = new File(dir, baseName + ".jpg");
        // mkdirs runs only when the folder is missing; if it cannot be created, nothing is written
        // and an IOException is thrown.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // If compress reports failure, an IOException is thrown. The stream is closed either
            // way, and a partial file may be left behind.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Cannot write the image");
            }
        }
        // The scan runs asynchronously with no callback, so the file is returned before it is
        // indexed.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return file;
    }
}
