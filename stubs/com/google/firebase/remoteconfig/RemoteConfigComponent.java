// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package com.google.firebase.remoteconfig;

public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig defaultConfig = new FirebaseRemoteConfig();

    /** The remote config of the default namespace. */
    public FirebaseRemoteConfig getDefault() {
        return defaultConfig;
    }
}
