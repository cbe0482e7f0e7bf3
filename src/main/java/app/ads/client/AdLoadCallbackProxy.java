/*
 * Caller-side half of the load-callback interface. Each method packs its arguments into the parcel
 * returned by a() and passes it to X with a code: 1 for loaded and 2 for failed. These are the
 * codes AdLoadCallbackStub.q4 dispatches on.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.vd;

public final class AdLoadCallbackProxy extends td implements IAdLoadCallback {
    public AdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        // Code 1 carries no arguments, so the parcel from a() goes out unchanged.
        X(a(), 1);
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) throws RemoteException {
        Parcel parcel = a();
        // The AdError is written with vd.c before the call. The receiving stub reads it back with
        // AdError.CREATOR.
        vd.c(parcel, adError);
        X(parcel, 2);
    }
}
