// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package ha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** ConfigCacheClient: holds one set of values in memory. */
public final class c_2 {
    private d_2 current;

    /** put. */
    public synchronized Task<d_2> d(d_2 container) {
        current = container;
        return Tasks.forResult(container);
    }

    /** get. */
    public synchronized Task<d_2> b() {
        return Tasks.forResult(current);
    }

    public synchronized d_2 getBlocking() {
        return current;
    }
}
