/*
 * Carries a version name and two numbers in the safe-parcel format, which VersionInfoCreator reads
 * back.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import safeparcel.ParcelableBase;

/** SDK version; written with the field ids VersionInfoCreator reads (1, 2 numbers, 3 name). */
public final class VersionInfo extends ParcelableBase {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();
    public final String name;
    public final int first;
    public final int second;

    public VersionInfo(String name, int first, int second) {
        this.name = name;
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header is begun before the fields and finished after them with the returned start,
        // so it can record the object's size. Ids 1 to 3 must stay in step with
        // VersionInfoCreator.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, first);
        SafeParcelWriter.writeInt(parcel, 2, second);
        SafeParcelWriter.writeString(parcel, 3, name, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
