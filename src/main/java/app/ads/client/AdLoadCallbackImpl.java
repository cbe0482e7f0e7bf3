/*
 * Forwards onAdLoaded and onAdFailedToLoad one to one to the listener given at construction, with
 * no state or filtering of its own.
 */
package app.ads.client;

import android.os.RemoteException;

/** Binder end of an ad load callback; hands each outcome to a lifecycle listener. */
public final class AdLoadCallbackImpl extends AdLoadCallbackStub {
    private final AdLifecycleListener listener;

    public AdLoadCallbackImpl(AdLifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() throws RemoteException {
        listener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(AdError adError) throws RemoteException {
        listener.onAdFailedToLoad(adError);
    }
}
