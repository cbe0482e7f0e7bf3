/*
 * Declares a binder interface with two queries, an adapter creator and a VersionInfo, each able to
 * throw RemoteException.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.u10;

public interface LiteSdkInfo extends IInterface {
    u10 getAdapterCreator() throws RemoteException;

    VersionInfo getLiteSdkVersion() throws RemoteException;
}
