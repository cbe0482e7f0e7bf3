// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package e9;

/** FirebaseApp: the default app of the process. */
public final class d_2 {
    private static d_2 instance;
    private final ga.i_2 remoteConfigComponent = new ga.i_2();

    /** getInstance. */
    public static synchronized d_2 c() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    /** get(component type); null for a component this stand-in does not have. */
    public <T> T b(Class<T> type) {
        return type == ga.i_2.class ? type.cast(remoteConfigComponent) : null;
    }
}
