/*
 * Declares the response details an ad response exposes across a binder: extras, loaded adapter,
 * mediation adapter class name, mediation id, response id and adapter list.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ResponseInfo extends IInterface {
    Bundle getExtras() throws RemoteException;

    AdapterInfo getLoadedAdapter() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;

    String getMediationId() throws RemoteException;

    String getResponseId() throws RemoteException;

    List getAdapters() throws RemoteException;
}
