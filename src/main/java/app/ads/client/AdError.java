/*
 * Carries an ad error's code, message and domain across a binder as a Parcelable.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/** Error of an ad request, passed across the binder. */
public final class AdError implements Parcelable {
    public static final Parcelable.Creator<AdError> CREATOR = new Parcelable.Creator<AdError>() {
        @Override
        public AdError createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes: code, then message, then domain. Changing
            // one order without the other mixes up the two strings.
            return new AdError(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public AdError[] newArray(int size) {
            return new AdError[size];
        }
    };
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeString(domain);
    }
}
