/*
 * Wraps one content URL for parceling and compares instances by that URL alone.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import util.EqualityUtil;

/** Content URL that an ad request targets. */
public final class ContentUrlInfo implements Parcelable {
    public static final Parcelable.Creator<ContentUrlInfo> CREATOR = new Parcelable.Creator<ContentUrlInfo>() {
        @Override
        public ContentUrlInfo createFromParcel(Parcel parcel) {
            return new ContentUrlInfo(parcel.readString());
        }

        @Override
        public ContentUrlInfo[] newArray(int size) {
            return new ContentUrlInfo[size];
        }
    };
    public final String url;

    public ContentUrlInfo(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null and for other types, so those are never equal. Comparing
        // the two URLs is left to EqualityUtil.
        return obj instanceof ContentUrlInfo && EqualityUtil.equal(url, ((ContentUrlInfo) obj).url);
    }

    @Override
    public int hashCode() {
        // A null URL hashes to 0, and equal non-null URLs give equal hashes.
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
    }
}
