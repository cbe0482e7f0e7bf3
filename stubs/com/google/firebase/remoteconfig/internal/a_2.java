// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

/** ConfigFetchHandler: c = executor, e = fetched values, g = settings store. */
public final class a_2 {
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 12 * 60 * 60;
    public final Executor c;
    public final ha.c_2 e;
    public final b_2 g;

    public a_2(Executor executor, ha.c_2 fetched, b_2 metadata) {
        c = executor;
        e = fetched;
        g = metadata;
    }
}
