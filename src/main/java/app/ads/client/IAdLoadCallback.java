/*
 * Declares the two ad-load outcomes as binder interface methods, each able to throw
 * RemoteException.
 */
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdLoadCallback extends IInterface {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoad(AdError adError) throws RemoteException;
}
