/*
 * Receiving half of the load-callback interface. It turns incoming codes back into method calls:
 * q4 maps code 1 to onAdLoaded and code 2 to onAdFailedToLoad. It returns false for any other code
 * without writing a reply.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.vd;

public abstract class AdLoadCallbackStub extends ud implements IAdLoadCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override // com.google.android.gms.internal.ads.ud
    public final boolean q4(int i, Parcel parcel, Parcel reply) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            // Only code 2 has a payload. The AdError is read with its CREATOR, and vd.b runs on
            // the parcel before the callback fires.
            AdError adError = (AdError) vd.a(parcel, AdError.CREATOR);
            vd.b(parcel);
            ((AdLoadCallbackImpl) this).onAdFailedToLoad(adError);
        } else {
            ((AdLoadCallbackImpl) this).onAdLoaded();
        }
        // Both handled codes write the no-exception marker first, so the caller's readException
        // sees a normal result.
        reply.writeNoException();
        return true;
    }
}
