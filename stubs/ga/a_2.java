// Stand-in for Firebase Remote Config (not served): defaults and activated values kept locally; no server, so a fetch brings nothing new.
package ga;

import java.util.concurrent.Executor;

/** FirebaseRemoteConfig: b = executor, e = defaults, f = fetch handler, g = value reader. */
public final class a_2 {
    /** The work is all local and small, so it runs on the calling thread. */
    public final Executor b = Runnable::run;
    public final ha.c_2 e = new ha.c_2();
    public final com.google.firebase.remoteconfig.internal.a_2 f = new com.google.firebase.remoteconfig.internal.a_2(
            b, new ha.c_2(), new com.google.firebase.remoteconfig.internal.b_2());
    public final ha.h_2 g = new ha.h_2(new ha.c_2(), e);
}
