/*
 * Robolectric tests of the ad request parcel format and of passing load callbacks through a proxy.
 * The first test writes a builder-made request and reads it back. The second writes a parcel by
 * hand with SafeParcelWriter to check how the reader handles unknown and missing field ids. The
 * third checks that proxy calls reach a recording listener in order.
 */
package app.ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestParcelTest {

    /**
     * Rewinds before reading and recycles afterwards, so a caller must not touch the parcel again
     * after this call.
     */
    private static AdRequestParcel roundTrip(Parcel parcel) {
        parcel.setDataPosition(0);
        AdRequestParcel read = AdRequestParcel.CREATOR.createFromParcel(parcel);
        // The read position must end exactly at the data size, which shows the reader consumed
        // everything that was written, skipped fields included.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void builtRequestSurvivesParcelRoundTrip() {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.extras.putString("npa", "1");
        builder.keywords.add("photo");
        builder.forceTestAds = true;
        builder.tagForChildDirected = 1;
        builder.testDeviceIds.add("device-1");
        builder.customExtras.putInt("n", 3);
        builder.maxAdContentRating = 2;
        builder.publisherId = "pub-1";
        AdRequestParcel request = builder.build();
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        AdRequestParcel read = roundTrip(parcel);
        assertEquals(request, read);
        assertEquals(request.hashCode(), read.hashCode());
        // The test set neither version nor timeout, so these two values come from build() or the
        // parcel defaults.
        assertEquals(8, read.version);
        assertEquals(60000, read.timeoutMillis);
        assertEquals("1", read.extras.getString("npa"));
        assertEquals(List.of("photo"), read.keywords);
        // requestId was never set, so it stays null through the round trip.
        assertNull(read.requestId);
    }

    @Test
    public void unknownFieldsAreSkippedAndAbsentFieldsKeepDefaults() {
        Parcel parcel = Parcel.obtain();
        // The object header is written first, and finishObjectHeader later fills in the total
        // length so the reader knows where the object ends.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 8);
        // Field id 99 is unknown to the reader, so it has to be skipped without upsetting the
        // fields after it.
        SafeParcelWriter.writeString(parcel, 99, "from a newer writer", false);
        // Field 21 holds the publisher id.
        SafeParcelWriter.writeString(parcel, 21, "pub-2", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        AdRequestParcel read = roundTrip(parcel);
        assertEquals(8, read.version);
        assertEquals("pub-2", read.publisherId);
        // Fields that are absent behave in two ways: numbers read as 0, extras and
        // customTargetingKeys become empty but non-null, and keywords stays null.
        assertEquals(0, read.timeoutMillis);
        assertEquals(0, read.tagForChildDirected);
        assertTrue(read.extras.isEmpty());
        assertEquals(new ArrayList<>(), read.customTargetingKeys);
        assertNull(read.keywords);
    }

    @Test
    public void loadCallbackCodesReachTheListenerAcrossTheBinder() throws Exception {
        List<String> calls = new ArrayList<>();
        // Only load results are recorded, with a failure written as code and message, so the
        // assert below checks both the order and the content.
        AdLoadCallbackImpl impl = new AdLoadCallbackImpl(new AdLifecycleListener() {
            public void onAdClicked() {
            }

            public void onAdClosed() {
            }

            public void onAdFailedToLoad(AdError error) {
                calls.add("failed " + error.code + " " + error.message);
            }

            public void onAdLoaded() {
                calls.add("loaded");
            }

            public void onAdOpened() {
            }

            // The listener returns a null binder and is used only as a local object.
            public android.os.IBinder asBinder() {
                return null;
            }
        });
        // The proxy wraps the impl, and each call below goes through the proxy.
        AdLoadCallbackProxy proxy = new AdLoadCallbackProxy(impl);
        proxy.onAdLoaded();
        proxy.onAdFailedToLoad(new AdError(3, "No fill", "com.google.android.gms.ads"));
        assertEquals(List.of("loaded", "failed 3 No fill"), calls);
    }
}
