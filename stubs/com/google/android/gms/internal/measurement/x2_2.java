// Stand-in for Firebase Tasks (not served): tasks completed locally.
package com.google.android.gms.internal.measurement;

import v7.SuccessContinuation;

public final class x2_2 {
    /** The same continuation as f.b_2.p. */
    public static final SuccessContinuation<Object, Void> p = f.b_2.p;

    private x2_2() {
    }
}
