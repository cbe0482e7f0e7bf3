// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package ha;

/** ConfigGetParameterHandler: c = activated values, d = defaults. */
public final class h_2 {
    public final c_2 c;
    public final c_2 d;

    public h_2(c_2 activated, c_2 defaults) {
        c = activated;
        d = defaults;
    }

    /** The values held by the cache, or null. */
    public static d_2 c(c_2 cache) {
        return cache.getBlocking();
    }

    /** Tells personalization listeners that key was read; this stand-in has none. */
    public void b(d_2 container, String key) {
    }
}
