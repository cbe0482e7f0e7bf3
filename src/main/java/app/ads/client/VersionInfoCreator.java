/*
 * Rebuilds a VersionInfo from its field-tagged parcel form. It reads fields until the object end
 * given by readObjectHeader: id 1 fills firstNumber, 2 fills secondNumber and 3 fills versionName,
 * and any other id is skipped. ensureAtEnd then checks the final position. Absent fields stay null
 * or 0.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class VersionInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new VersionInfo[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String versionName = null;
        int firstNumber = 0;
        int secondNumber = 0;
        int end = ParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header select the field.
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstNumber = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondNumber = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, header);
            } else {
                versionName = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the name first, though on the wire it is field 3 after the two
        // numbers.
        return new VersionInfo(versionName, firstNumber, secondNumber);
    }
}
