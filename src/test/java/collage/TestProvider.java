/*
 * A content provider stub: every query returns the static cursor and every open returns the static
 * file, whatever the URI, projection or selection. Insert, delete and update do nothing and
 * getType gives null, so only reads are served.
 */
package collage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** A provider to register under any authority: every query gives the cursor set, every open the file set. */
public final class TestProvider extends ContentProvider {
    /**
     * Set before the provider is registered. The fields are static and shared by all instances, so
     * one test's value stays until another test replaces it.
     */
    public static Cursor cursor;
    public static File file;

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is opened read-only whatever mode is asked for.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
