// Stand-in for Firebase Tasks (not served): tasks completed locally.
package com.google.android.gms.internal.measurement;

import v7.SuccessContinuation;
import v7.l_2;

public final class x2_2 {
    /** Maps any result to a finished Task<Void>. */
    public static final SuccessContinuation<Object, Void> p = result -> l_2.e(null);

    private x2_2() {
    }
}
