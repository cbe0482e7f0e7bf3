/*
 * Rebuilds an AdRequestParcel from its field-tagged parcel form. readObjectHeader gives the
 * position where the object ends, and fields are read until the data position reaches it. Each
 * field begins with an int header, and the field id chosen from it decides which variable the
 * following value fills. Unknown ids are skipped, and ensureAtEnd checks the final position. All
 * 24 values then go to the constructor in id order.
 */
package app.ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdRequestParcel[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every variable below keeps its default (0, false, 0L or null) when its field id never
        // appears. For example, a parcel without id 7 yields tagForChildDirected 0.
        int end = ParcelReader.readObjectHeader(parcel);
        int version = 0;
        int legacyCode = 0;
        boolean forceTestAds = false;
        int tagForChildDirected = 0;
        boolean optionFlag = false;
        boolean legacyFlag = false;
        int maxAdContentRating = 0;
        int timeoutMillis = 0;
        long legacyTime = 0L;
        Bundle extras = null;
        ArrayList<String> keywords = null;
        String requestSource = null;
        ContentUrlInfo contentUrlInfo = null;
        Location location = null;
        String contentUrl = null;
        Bundle customExtras = null;
        Bundle mediationExtras = null;
        ArrayList<String> testDeviceIds = null;
        String requestAgent = null;
        String requestPackage = null;
        AdSize adSize = null;
        String publisherId = null;
        ArrayList<String> customTargetingKeys = null;
        String requestId = null;
        // If an id appears twice, the later value overwrites the earlier one, because each case
        // only assigns.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, whatever the
            // upper bits hold. For example, a header of 0x00080017 gives id 0x17, which is 23, so
            // timeoutMillis is read. The full header is still passed to each reader.
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    legacyTime = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    extras = ParcelReader.readBundle(parcel, header);
                    break;
                case 4:
                    legacyCode = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    keywords = ParcelReader.readStringList(parcel, header);
                    break;
                case 6:
                    forceTestAds = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    tagForChildDirected = ParcelReader.readInt(parcel, header);
                    break;
                // The escape literals in this switch are the ids 8 ('\b'), 9 ('\t'), 10 ('\n'), 12
                // ('\f') and 13 ('\r').
                case '\b':
                    optionFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\t':
                    requestSource = ParcelReader.readString(parcel, header);
                    break;
                case '\n':
                    // Nested parcelables are built through the CREATOR of their own type.
                    contentUrlInfo = ParcelReader.readParcelable(parcel, header, ContentUrlInfo.CREATOR);
                    break;
                case 11:
                    location = ParcelReader.readParcelable(parcel, header, Location.CREATOR);
                    break;
                case '\f':
                    contentUrl = ParcelReader.readString(parcel, header);
                    break;
                case '\r':
                    customExtras = ParcelReader.readBundle(parcel, header);
                    break;
                case 14:
                    mediationExtras = ParcelReader.readBundle(parcel, header);
                    break;
                case 15:
                    testDeviceIds = ParcelReader.readStringList(parcel, header);
                    break;
                case 16:
                    requestAgent = ParcelReader.readString(parcel, header);
                    break;
                case 17:
                    requestPackage = ParcelReader.readString(parcel, header);
                    break;
                case 18:
                    legacyFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    adSize = ParcelReader.readParcelable(parcel, header, AdSize.CREATOR);
                    break;
                case 20:
                    maxAdContentRating = ParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    publisherId = ParcelReader.readString(parcel, header);
                    break;
                case 22:
                    customTargetingKeys = ParcelReader.readStringList(parcel, header);
                    break;
                case 23:
                    timeoutMillis = ParcelReader.readInt(parcel, header);
                    break;
                case 24:
                    requestId = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Skipping lets parcels carrying ids beyond 24 still be read, with those
                    // fields ignored.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs after the loop so a data position other than the object's declared end is caught
        // before construction.
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order here must stay in step with the id numbering above and with
        // AdRequestBuilder.build. Swapping two same-typed arguments would compile but put values
        // into the wrong fields.
        return new AdRequestParcel(version, legacyTime, extras, legacyCode, keywords, forceTestAds, tagForChildDirected, optionFlag, requestSource, contentUrlInfo, location, contentUrl, customExtras, mediationExtras, testDeviceIds, requestAgent, requestPackage, legacyFlag, adSize, maxAdContentRating, publisherId, customTargetingKeys, timeoutMillis, requestId);
    }
}
