// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The fetch step: with no server, the fetched values already held are the answer. */
public final class FetchContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    /** Whatever the minimum interval, there is no server to ask. */
    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalSeconds) {
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        return Tasks.forResult(cached.getResult());
    }
}
