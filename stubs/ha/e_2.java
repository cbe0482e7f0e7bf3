// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package ha;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The fetch step: with no server, the fetched values already held are the answer. */
public final class e_2 implements Continuation<d_2, Task<d_2>> {
    /** Whatever the minimum interval, there is no server to ask. */
    public e_2(com.google.firebase.remoteconfig.internal.a_2 handler, long minimumFetchIntervalSeconds) {
    }

    @Override
    public Task<d_2> then(Task<d_2> cached) {
        return Tasks.forResult(cached.getResult());
    }
}
