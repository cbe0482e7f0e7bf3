/*
 * Mutable holder for ad request options with set defaults. build turns it into an AdRequestParcel.
 * The constants passed there are 8 for the version and -1 for the two legacy fields, and every
 * field the builder has no setter for is null or false. Each build call makes a new parcel from
 * the fields' current values.
 */
package app.ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestBuilder {
    public Bundle extras = new Bundle();
    public List keywords = new ArrayList();
    public boolean forceTestAds = false;
    /**
     * Starts at -1, whereas AdRequestParcelCreator leaves this field at 0 when a parcel omits it.
     */
    public int tagForChildDirected = -1;
    public final Bundle customExtras = new Bundle();
    public final Bundle mediationExtras = new Bundle();
    public final ArrayList testDeviceIds = new ArrayList();
    public int maxAdContentRating = -1;
    public String publisherId = null;
    public final ArrayList customTargetingKeys = new ArrayList();
    /**
     * Sixty seconds, given in milliseconds.
     */
    public int timeoutMillis = 60000;

    public final AdRequestParcel build() {
        // Arguments follow the parcel's field ids 1 to 24 in order, matching the constructor call
        // in AdRequestParcelCreator.
        return new AdRequestParcel(8, -1L, this.extras, -1, this.keywords, this.forceTestAds, this.tagForChildDirected, false, null, null, null, null, this.customExtras, this.mediationExtras, this.testDeviceIds, null, null, false, null, this.maxAdContentRating, this.publisherId, this.customTargetingKeys, this.timeoutMillis, null);
    }
}
