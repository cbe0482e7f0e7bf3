// Stand-in for Google Mobile Ads internals (not served): binder stub base.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ud extends Binder implements IInterface {
    public ud(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return q4(code, data, reply);
    }

    /** Dispatches one call code; false for an unknown code. */
    public abstract boolean q4(int code, Parcel data, Parcel reply) throws RemoteException;
}
