/*
 * Static readers for a parcel where every field is preceded by an int header. readObjectHeader
 * yields the end position that ensureAtEnd checks; between them each field header goes to a typed
 * reader or skipField. Variable-size readers seek to the field's declared end after reading, so
 * padding or bytes a reader leaves unread do not shift the next header.
 */
package safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the id-tagged parcel format: each field starts with an int header whose low 16 bits are the
 * field id and high 16 bits the size, or 0xFFFF followed by an int size for variable data.
 */
public final class ParcelReader {
    /**
     * Id expected in the low 16 bits of an object's header.
     */
    public static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    public static int readSize(Parcel parcel, int header) {
        // Example: header 0x00080003 is field 3 with size 8; header 0xFFFF0005 is field 5 whose
        // size is the next int, which this call consumes.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object's fields end. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // Taken after readSize, so the size counts from the end of the header and of any extended
        // size int.
        int start = parcel.dataPosition();
        // The cast keeps the low 16 bits, the id.
        if ((char) header != OBJECT_HEADER) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches a negative size or int overflow; end past dataSize catches a size
        // larger than the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    private static void expectSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        // Fixed-size fields must declare exactly their width: 4 for int and boolean, 8 for long.
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    public static int readInt(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A zero size gives null without reading or moving the position.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Seeks to the declared end whatever readString consumed, keeping the next header aligned.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // Unmarshals values inside the bundle with this class's loader.
        Bundle value = parcel.readBundle(ParcelReader.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Moves past the field without reading it, so fields with unknown ids can be passed over.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Any difference throws, whether the readers stopped short of the end or went beyond it.
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
