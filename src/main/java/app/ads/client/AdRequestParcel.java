/*
 * Holds the settings of one ad request in public final fields and writes them to an Android Parcel
 * through SafeParcelWriter, each field under a numbered id. The constructor fills in empty
 * defaults for three nullable fields, while equals and hashCode treat the object as a value over
 * every field except adSize. Reading a parcel back goes through the shared CREATOR instance, which
 * must rebuild the object using the same ids and constructor positions.
 */
package app.ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.kb0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import safeparcel.ParcelableBase;
import util.EqualityUtil;

/**
 * Field ids 1 to 24 in writeToParcel must match the cases in AdRequestParcelCreator, or values
 * land in the wrong fields when read back.
 */
public final class AdRequestParcel extends ParcelableBase {
    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and keep that name.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final int version;
    /**
     * Though deprecated, this is still written at id 2 and compared in equals and hashCode, so
     * dropping it changes both the parcel layout and equality.
     */
    @Deprecated
    public final long legacyTime;
    public final Bundle extras;
    /**
     * Still written at id 4 and part of equality, like the other deprecated fields.
     */
    @Deprecated
    public final int legacyCode;
    public final List keywords;
    public final boolean forceTestAds;
    public final int tagForChildDirected;
    public final boolean optionFlag;
    public final String requestSource;
    public final ContentUrlInfo contentUrlInfo;
    public final Location location;
    public final String contentUrl;
    public final Bundle customExtras;
    public final Bundle mediationExtras;
    public final List testDeviceIds;
    public final String requestAgent;
    public final String requestPackage;
    /**
     * Still written at id 18 and part of equality.
     */
    @Deprecated
    public final boolean legacyFlag;
    /**
     * This is written at id 19, so it survives a parcel round trip even though equality ignores
     * it.
     */
    public final AdSize adSize;
    public final int maxAdContentRating;
    public final String publisherId;
    public final List customTargetingKeys;
    public final int timeoutMillis;
    public final String requestId;

    /**
     * Parameter order follows field ids 1 to 24, and both the creator and the builder pass
     * arguments by that position.
     */
    public AdRequestParcel(int version, long legacyTime, Bundle extras, int legacyCode, List keywords, boolean forceTestAds, int tagForChildDirected, boolean optionFlag, String requestSource, ContentUrlInfo contentUrlInfo, Location location, String contentUrl, Bundle customExtras, Bundle mediationExtras, List testDeviceIds, String requestAgent, String requestPackage, boolean legacyFlag, AdSize adSize, int maxAdContentRating, String publisherId, List customTargetingKeys, int timeoutMillis, String requestId) {
        // No argument is range checked; ints such as tagForChildDirected, maxAdContentRating and
        // timeoutMillis are stored exactly as given.
        this.version = version;
        this.legacyTime = legacyTime;
        // extras, customExtras and customTargetingKeys are never null after construction;
        // keywords, mediationExtras and testDeviceIds may be.
        this.extras = extras == null ? new Bundle() : extras;
        this.legacyCode = legacyCode;
        // Lists and bundles are stored by reference, so later changes by the caller show through
        // this object.
        this.keywords = keywords;
        this.forceTestAds = forceTestAds;
        this.tagForChildDirected = tagForChildDirected;
        this.optionFlag = optionFlag;
        this.requestSource = requestSource;
        this.contentUrlInfo = contentUrlInfo;
        this.location = location;
        this.contentUrl = contentUrl;
        this.customExtras = customExtras == null ? new Bundle() : customExtras;
        this.mediationExtras = mediationExtras;
        this.testDeviceIds = testDeviceIds;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.legacyFlag = legacyFlag;
        this.adSize = adSize;
        this.maxAdContentRating = maxAdContentRating;
        this.publisherId = publisherId;
        // When null is passed, a fresh ArrayList is created, and only this object holds a
        // reference to it.
        this.customTargetingKeys = customTargetingKeys == null ? new ArrayList<>() : customTargetingKeys;
        this.timeoutMillis = timeoutMillis;
        this.requestId = requestId;
    }

    /**
     * adSize is left out here and in hashCode, so requests differing only in size compare equal.
     */
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // only AdRequestParcel instances can match.
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        // The && chain stops at the first field that differs, so later fields are not compared
        // once a mismatch is found.
        return this.version == adRequestParcel.version && this.legacyTime == adRequestParcel.legacyTime && kb0.g(this.extras, adRequestParcel.extras) && this.legacyCode == adRequestParcel.legacyCode && EqualityUtil.equal(this.keywords, adRequestParcel.keywords) && this.forceTestAds == adRequestParcel.forceTestAds && this.tagForChildDirected == adRequestParcel.tagForChildDirected && this.optionFlag == adRequestParcel.optionFlag && EqualityUtil.equal(this.requestSource, adRequestParcel.requestSource) && EqualityUtil.equal(this.contentUrlInfo, adRequestParcel.contentUrlInfo) && EqualityUtil.equal(this.location, adRequestParcel.location) && EqualityUtil.equal(this.contentUrl, adRequestParcel.contentUrl) && kb0.g(this.customExtras, adRequestParcel.customExtras) && kb0.g(this.mediationExtras, adRequestParcel.mediationExtras) && EqualityUtil.equal(this.testDeviceIds, adRequestParcel.testDeviceIds) && EqualityUtil.equal(this.requestAgent, adRequestParcel.requestAgent) && EqualityUtil.equal(this.requestPackage, adRequestParcel.requestPackage) && this.legacyFlag == adRequestParcel.legacyFlag && this.maxAdContentRating == adRequestParcel.maxAdContentRating && EqualityUtil.equal(this.publisherId, adRequestParcel.publisherId) && EqualityUtil.equal(this.customTargetingKeys, adRequestParcel.customTargetingKeys) && this.timeoutMillis == adRequestParcel.timeoutMillis && EqualityUtil.equal(this.requestId, adRequestParcel.requestId);
    }

    /**
     * Covers exactly the fields equals compares; the bundles, which equals compares by content,
     * are hashed by their key sets so that equal requests hash alike.
     */
    public final int hashCode() {
        // Arrays.hashCode starts at 1 and folds each element as 31 * result + hash, with a null
        // element adding 0, so a boolean or int change moves the result. For example, {1, null}
        // gives (31 * 1 + 1) * 31 + 0 = 992.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), Long.valueOf(this.legacyTime), keys(this.extras), Integer.valueOf(this.legacyCode), this.keywords, Boolean.valueOf(this.forceTestAds), Integer.valueOf(this.tagForChildDirected), Boolean.valueOf(this.optionFlag), this.requestSource, this.contentUrlInfo, this.location, this.contentUrl, keys(this.customExtras), keys(this.mediationExtras), this.testDeviceIds, this.requestAgent, this.requestPackage, Boolean.valueOf(this.legacyFlag), Integer.valueOf(this.maxAdContentRating), this.publisherId, this.customTargetingKeys, Integer.valueOf(this.timeoutMillis), this.requestId});
    }

    /**
     * Returns null for a null bundle, so that term adds 0 to the hash. A key set's hash is the sum
     * of its keys' hashes, so {"a","b"} and {"b","a"} hash alike, and bundles with equal keys but
     * different values collide without breaking the hashCode contract.
     */
    private static Object keys(Bundle bundle) {
        return bundle == null ? null : bundle.keySet();
    }

    /**
     * The header must be opened before any field and finished after the last one, so every write
     * call has to stay between those two calls.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids must stay unique and unchanged; a reader skips ids it does not know, so renumbering
        // drops data without an error.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeLong(parcel, 2, this.legacyTime);
        // With the last argument false, SafeParcelWriter writes nothing for a null bundle, string,
        // list or parcelable, and the reader keeps its default for that id. Primitive fields are
        // always written.
        SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
        SafeParcelWriter.writeInt(parcel, 4, this.legacyCode);
        // Only keywords, mediationExtras and testDeviceIds among the lists and bundles can be null
        // here, so they are the ones that may be absent from the parcel.
        SafeParcelWriter.writeStringList(parcel, 5, this.keywords, false);
        SafeParcelWriter.writeBoolean(parcel, 6, this.forceTestAds);
        SafeParcelWriter.writeInt(parcel, 7, this.tagForChildDirected);
        SafeParcelWriter.writeBoolean(parcel, 8, this.optionFlag);
        SafeParcelWriter.writeString(parcel, 9, this.requestSource, false);
        // The flags argument is passed on to nested parcelables so they write with the same flags.
        SafeParcelWriter.writeParcelable(parcel, 10, this.contentUrlInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, this.location, flags, false);
        SafeParcelWriter.writeString(parcel, 12, this.contentUrl, false);
        SafeParcelWriter.writeBundle(parcel, 13, this.customExtras, false);
        SafeParcelWriter.writeBundle(parcel, 14, this.mediationExtras, false);
        SafeParcelWriter.writeStringList(parcel, 15, this.testDeviceIds, false);
        SafeParcelWriter.writeString(parcel, 16, this.requestAgent, false);
        SafeParcelWriter.writeString(parcel, 17, this.requestPackage, false);
        SafeParcelWriter.writeBoolean(parcel, 18, this.legacyFlag);
        SafeParcelWriter.writeParcelable(parcel, 19, this.adSize, flags, false);
        SafeParcelWriter.writeInt(parcel, 20, this.maxAdContentRating);
        SafeParcelWriter.writeString(parcel, 21, this.publisherId, false);
        SafeParcelWriter.writeStringList(parcel, 22, this.customTargetingKeys, false);
        SafeParcelWriter.writeInt(parcel, 23, this.timeoutMillis);
        SafeParcelWriter.writeString(parcel, 24, this.requestId, false);
        // Uses the start position returned by beginObjectHeader to fill in the object's total
        // length, which lets a reader skip the whole object.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
