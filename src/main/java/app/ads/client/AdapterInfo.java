/*
 * Carries one adapter's class name and its latency in milliseconds across a binder.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/** One mediation adapter's part in an ad response. */
public final class AdapterInfo implements Parcelable {
    public static final Parcelable.Creator<AdapterInfo> CREATOR = new Parcelable.Creator<AdapterInfo>() {
        @Override
        public AdapterInfo createFromParcel(Parcel parcel) {
            // Reads the string and then the long, matching writeToParcel's order; any new field
            // must be added at the same point in both.
            return new AdapterInfo(parcel.readString(), parcel.readLong());
        }

        @Override
        public AdapterInfo[] newArray(int size) {
            return new AdapterInfo[size];
        }
    };
    public final String adapterClassName;
    public final long latencyMillis;

    public AdapterInfo(String adapterClassName, long latencyMillis) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(adapterClassName);
        parcel.writeLong(latencyMillis);
    }
}
