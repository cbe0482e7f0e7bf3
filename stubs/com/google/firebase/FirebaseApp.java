// Stand-in for firebase-common's FirebaseApp: the served one hands out no Remote Config, which is not served.
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/** The default app of the process. */
public final class FirebaseApp {
    private static FirebaseApp instance;
    private final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

    public static synchronized FirebaseApp getInstance() {
        // Made on demand; the real one throws if no default app exists.
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** The component of the given type; null for a component this stand-in does not have. */
    public <T> T get(Class<T> type) {
        return type == RemoteConfigComponent.class ? type.cast(remoteConfigComponent) : null;
    }
}
