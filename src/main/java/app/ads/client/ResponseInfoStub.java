/*
 * Receiving side of the response-info interface, plus asInterface for callers. asInterface returns
 * null for a null binder and reuses a same-process ResponseInfo when queryLocalInterface finds
 * one; otherwise it wraps the binder in ResponseInfoProxy. q4 answers codes 1 to 6 by writing one
 * value from the br0 instance into the reply, and returns false for any other code.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.br0;
import com.google.android.gms.internal.ads.ud;
import com.google.android.gms.internal.ads.vd;

public abstract class ResponseInfoStub extends ud implements ResponseInfo {
    public ResponseInfoStub() {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    public static ResponseInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local match means caller and implementation share a process, so calls skip the parcel
        // round trip.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        if (queryLocalInterface instanceof ResponseInfo) {
            return (ResponseInfo) queryLocalInterface;
        }
        return new ResponseInfoProxy(iBinder);
    }

    @Override // com.google.android.gms.internal.ads.ud
    public final boolean q4(int i, Parcel parcel, Parcel reply) throws RemoteException {
        // Codes 1, 2 and 6 write the string fields p, q and r. Code 3 writes the typed list t,
        // code 4 writes the result of getLoadedAdapter, and code 5 writes field x through vd.d.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                return false;
                            }
                            // Each branch casts this to br0, so dispatch relies on the runtime
                            // object being a br0.
                            br0 response = (br0) this;
                            // In every branch the no-exception marker goes first and the payload
                            // second. The caller's readException consumes the marker before
                            // reading the value.
                            reply.writeNoException();
                            reply.writeString(response.r);
                            return true;
                        }
                        br0 response = (br0) this;
                        reply.writeNoException();
                        vd.d(reply, response.x);
                        return true;
                    }
                    AdapterInfo adapterInfo = ((br0) this).getLoadedAdapter();
                    reply.writeNoException();
                    vd.d(reply, adapterInfo);
                    return true;
                }
                br0 response = (br0) this;
                reply.writeNoException();
                // writeTypedList writes the list length before the elements.
                reply.writeTypedList(response.t);
                return true;
            }
            br0 response = (br0) this;
            reply.writeNoException();
            reply.writeString(response.q);
            return true;
        }
        br0 response = (br0) this;
        reply.writeNoException();
        reply.writeString(response.p);
        return true;
    }
}
