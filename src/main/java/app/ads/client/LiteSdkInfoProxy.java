/*
 * Caller-side wrapper for the lite SDK info interface. Each method calls E with the parcel from
 * a() and a code, reads the result out of the returned reply parcel, then recycles that reply.
 * Code 1 returns a VersionInfo and code 2 returns an adapter creator.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.u10;
import com.google.android.gms.internal.ads.vd;

public final class LiteSdkInfoProxy extends td implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final u10 getAdapterCreator() throws RemoteException {
        Parcel reply = E(a(), 2);
        // The reply carries a binder, which t10.r4 turns into the u10 returned to the caller.
        u10 creator = t10.r4(reply.readStrongBinder());
        // The result is read out before recycling, since a recycled Parcel goes back to the pool
        // and must not be read again.
        reply.recycle();
        return creator;
    }

    @Override
    public final VersionInfo getLiteSdkVersion() throws RemoteException {
        Parcel reply = E(a(), 1);
        // Decoded with VersionInfo.CREATOR, which is VersionInfoCreator.
        VersionInfo versionInfo = (VersionInfo) vd.a(reply, VersionInfo.CREATOR);
        reply.recycle();
        return versionInfo;
    }
}
