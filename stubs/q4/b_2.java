// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package q4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** activate: makes the fetched values the active ones; true when they changed. */
public final class b_2 implements SuccessContinuation<Object, Boolean> {
    private final ga.a_2 remoteConfig;

    public b_2(ga.a_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object ignored) {
        ha.d_2 fetched = remoteConfig.f.e.getBlocking();
        ha.d_2 activated = remoteConfig.g.c.getBlocking();
        if (fetched == null || (activated != null && fetched.fetchTime.equals(activated.fetchTime))) {
            return Tasks.forResult(false);
        }
        remoteConfig.g.c.d(fetched);
        return Tasks.forResult(true);
    }
}
