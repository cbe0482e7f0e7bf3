/*
 * Each getter makes one numbered call: 1, 2 and 6 return strings, 3 a list of AdapterInfo, 4 one
 * AdapterInfo and 5 a Bundle. Every getter reads its value from the reply and recycles the reply
 * before returning.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.vd;

import java.util.List;

/** Caller side of ResponseInfoStub, with the same transaction codes. */
public final class ResponseInfoProxy extends td implements ResponseInfo {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    /**
     * Shared by the three string getters. The value is read before recycle, since a recycled
     * Parcel must not be read again.
     */
    private String string(int code) throws RemoteException {
        Parcel reply = E(a(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public String getMediationAdapterClassName() throws RemoteException {
        return string(1);
    }

    @Override
    public String getResponseId() throws RemoteException {
        return string(2);
    }

    @Override
    public List getAdapters() throws RemoteException {
        Parcel reply = E(a(), 3);
        // Built with AdapterInfo.CREATOR, so the other side must write each element in
        // AdapterInfo's field order.
        List<AdapterInfo> list = reply.createTypedArrayList(AdapterInfo.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public AdapterInfo getLoadedAdapter() throws RemoteException {
        Parcel reply = E(a(), 4);
        AdapterInfo info = (AdapterInfo) vd.a(reply, AdapterInfo.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public Bundle getExtras() throws RemoteException {
        Parcel reply = E(a(), 5);
        Bundle extras = (Bundle) vd.a(reply, Bundle.CREATOR);
        reply.recycle();
        return extras;
    }

    @Override
    public String getMediationId() throws RemoteException {
        return string(6);
    }
}
