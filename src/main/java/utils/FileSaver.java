package utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Saves finished photos as JPEG into the public Pictures collection, where the gallery finds them. */
public final class FileSaver {
    public static final String FOLDER = "PhotoEditor";

    private FileSaver() {
    }

    public static File saveBitmap(Context context, Bitmap bitmap, String baseName) throws IOException {
        String fileName = baseName + ".jpg";
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER);
        File file = new File(dir, fileName);
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + FOLDER);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("MediaStore refused " + fileName);
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                write(bitmap, out);
            } catch (IOException e) {
                resolver.delete(uri, null, null);
                throw e;
            }
        } else {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                write(bitmap, out);
            }
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
        return file;
    }

    private static void write(Bitmap bitmap, OutputStream out) throws IOException {
        if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
            throw new IOException("Cannot write the image");
        }
    }
}
