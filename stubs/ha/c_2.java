// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package ha;

/** ConfigCacheClient: holds one set of values in memory. */
public final class c_2 {
    private d_2 current;

    /** put. */
    public synchronized v7.i_2<d_2> d(d_2 container) {
        current = container;
        return v7.l_2.e(container);
    }

    /** get. */
    public synchronized v7.i_2<d_2> b() {
        return v7.l_2.e(current);
    }

    public synchronized d_2 getBlocking() {
        return current;
    }
}
