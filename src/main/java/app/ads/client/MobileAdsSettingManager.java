/*
 * Wraps a binder, passing it unchanged to the superclass together with the settings-manager
 * creator's interface descriptor string.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.td;

/** Binder proxy of the remote settings-manager creator. */
public final class MobileAdsSettingManager extends td {
    public MobileAdsSettingManager(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
