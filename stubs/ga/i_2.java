// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package ga;

/** RemoteConfigComponent. */
public final class i_2 {
    private final a_2 defaultConfig = new a_2();

    /** getDefault: the remote config of the default namespace. */
    public a_2 c() {
        return defaultConfig;
    }
}
