/*
 * Prepares a camera capture: it creates an empty file in the app's external pictures folder,
 * remembers its path and returns an intent asking a camera app to write there through a
 * FileProvider uri.
 */
package picker;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ralnoZa.photo.editor.activities.HomeActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Camera capture into a new file of the app; photoPath is that file's path. */
public final class PhotoPicker {
    private final HomeActivity activity;
    public String photoPath;

    public PhotoPicker(HomeActivity activity) {
        this.activity = activity;
    }

    public Intent createCameraIntent() throws IOException {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir gives null when shared storage is unavailable; a missing folder is
        // created, and failure either way ends in IOException.
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            throw new IOException("No storage for the camera photo");
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // createTempFile puts random digits between prefix and suffix, so two captures in the same
        // second get distinct names.
        File file = File.createTempFile("IMG_" + stamp + "_", ".jpg", dir);
        // Set before the intent is returned, so the caller can read it when the camera comes back.
        photoPath = file.getAbsolutePath();
        // The authority must match a provider declared as the package name plus ".provider"; the
        // grant flags let the camera app write through the uri.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
