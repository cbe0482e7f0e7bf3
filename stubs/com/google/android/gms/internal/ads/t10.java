// Stand-in for Google Mobile Ads internals (not served): adapter creator lookup from a binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class t10 {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    private t10() {
    }

    /** Null for a null binder, the local object in the same process, otherwise a proxy. */
    public static u10 r4(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof u10 ? (u10) local : new Proxy(binder);
    }

    static final class Proxy extends td implements u10 {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
