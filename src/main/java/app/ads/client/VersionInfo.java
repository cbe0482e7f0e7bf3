package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.onesignal.t0_2;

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
        int start = t0_2.y(parcel, 20293);
        t0_2.p(parcel, 1, first);
        t0_2.p(parcel, 2, second);
        t0_2.s(parcel, 3, name);
        t0_2.C(parcel, start);
    }
}
