// Stand-in for Firebase Remote Config (not served): a continuation of its tasks.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.tasks.SuccessContinuation;

public final class x2_2 {
    /** The same continuation as f.b_2.p. */
    public static final SuccessContinuation<ha.d_2, Void> p = f.b_2.p;

    private x2_2() {
    }
}
