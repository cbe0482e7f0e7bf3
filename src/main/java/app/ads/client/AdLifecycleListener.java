/*
 * Declares the five ad lifecycle callbacks (clicked, closed, failed to load, loaded, opened); as
 * an IInterface, each may throw RemoteException.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdLifecycleListener extends IInterface {
    void onAdClicked() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdFailedToLoad(AdError adError) throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
