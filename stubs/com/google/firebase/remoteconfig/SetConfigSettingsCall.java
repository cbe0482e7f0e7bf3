// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

/** The work of a remote-config call; mode 1 = setConfigSettings (stores the settings). */
public final class SetConfigSettingsCall implements Callable<Void> {
    private final FirebaseRemoteConfig remoteConfig;
    private final int mode;
    private final FirebaseRemoteConfigSettings settings;

    public SetConfigSettingsCall(FirebaseRemoteConfig remoteConfig, int mode, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (mode != 1) {
            throw new IllegalArgumentException("Unknown remote config call " + mode);
        }
        remoteConfig.fetchHandler.frcMetadata.frcMetadata.putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval);
        return null;
    }
}
