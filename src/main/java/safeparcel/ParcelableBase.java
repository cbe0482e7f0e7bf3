/*
 * Supplies describeContents for subclasses, returning 0 to report no special contents such as file
 * descriptors.
 */
package safeparcel;

import android.os.Parcelable;

/** Base of the parcelables written field by field with ids (see ParcelReader). */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
