/*
 * Wraps one input stream and returns its EXIF orientation tag, or ExifInterface.ORIENTATION_NORMAL
 * when the tag is absent.
 */
package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reads the EXIF orientation (1..8) of an image stream; 1 when the image has none. */
public final class ExifReader {
    private final InputStream stream;

    public ExifReader(InputStream stream) {
        this.stream = stream;
    }

    public int readOrientation() throws IOException {
        try {
            return new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } finally {
            // The stream is closed whether reading succeeds or throws, so each reader can be read
            // only once.
            stream.close();
        }
    }
}
