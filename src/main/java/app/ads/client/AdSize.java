/*
 * Carries a requested ad width and height across a binder.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

/** Requested ad size in dp. */
public final class AdSize implements Parcelable {
    public static final Parcelable.Creator<AdSize> CREATOR = new Parcelable.Creator<AdSize>() {
        @Override
        public AdSize createFromParcel(Parcel parcel) {
            // Reads width then height, the order writeToParcel writes them; reversing either side
            // swaps the dimensions.
            return new AdSize(parcel.readInt(), parcel.readInt());
        }

        @Override
        public AdSize[] newArray(int size) {
            return new AdSize[size];
        }
    };
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(width);
        parcel.writeInt(height);
    }
}
