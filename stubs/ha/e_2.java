// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package ha;

import v7.Continuation;
import v7.i_2;
import v7.l_2;

/** The fetch step: with no server, the fetched values already held are the answer. */
public final class e_2 implements Continuation<d_2, i_2<d_2>> {
    /** Whatever the minimum interval, there is no server to ask. */
    public e_2(com.google.firebase.remoteconfig.internal.a_2 handler, long minimumFetchIntervalSeconds) {
    }

    @Override
    public i_2<d_2> then(i_2<d_2> cached) {
        return l_2.e(cached.getResult());
    }
}
