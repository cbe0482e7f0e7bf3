/*
 * Factory that turns a binder into a MobileAdsSettingManager. A null binder gives null. If the
 * binder answers queryLocalInterface for the descriptor with a MobileAdsSettingManager, that
 * same-process object is returned as is. Otherwise a new MobileAdsSettingManager wraps the binder.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import remote.RemoteObjectFactory;

public final class MobileAdsSettingManagerCreator extends RemoteObjectFactory {
    public MobileAdsSettingManagerCreator() {
        // The class name string goes to RemoteObjectFactory.
        super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
    }

    @Override // remote.RemoteObjectFactory
    public final Object getRemoteInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        return queryLocalInterface instanceof MobileAdsSettingManager ? (MobileAdsSettingManager) queryLocalInterface : new MobileAdsSettingManager(iBinder);
    }
}
