// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Holds one set of values in memory. */
public final class ConfigCacheClient {
    /**
     * Memory only; the real client also stores values in a file.
     */
    private ConfigContainer current;

    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        current = container;
        return Tasks.forResult(container);
    }

    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(current);
    }

    public synchronized ConfigContainer getBlocking() {
        return current;
    }
}
