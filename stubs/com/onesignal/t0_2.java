// Stand-in for the Play services SafeParcel writer that R8 merged into a OneSignal-named class (not served).
package com.onesignal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Writes id-tagged fields in the format safeparcel.ParcelReader reads. */
public final class t0_2 {
    private t0_2() {
    }

    private static void header(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    /** Begins an object (id 20293) or any variable-size field; returns the position for C. */
    public static int y(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends what y started by filling in its size. */
    public static void C(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void p(Parcel parcel, int id, int value) {
        header(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void q(Parcel parcel, int id, long value) {
        header(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void l(Parcel parcel, int id, boolean value) {
        header(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void s(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = y(parcel, id);
            parcel.writeString(value);
            C(parcel, start);
        }
    }

    public static void m(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = y(parcel, id);
            parcel.writeBundle(value);
            C(parcel, start);
        }
    }

    public static void u(Parcel parcel, int id, List<String> value) {
        if (value != null) {
            int start = y(parcel, id);
            parcel.writeStringList(value);
            C(parcel, start);
        }
    }

    public static void r(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = y(parcel, id);
            value.writeToParcel(parcel, flags);
            C(parcel, start);
        }
    }
}
