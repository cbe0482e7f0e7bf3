// Stand-in for Firebase Tasks (not served): tasks completed locally.
package f;

import v7.SuccessContinuation;
import v7.l_2;

public final class b_2 {
    /** Maps any result to a finished Task<Void>. */
    public static final SuccessContinuation<Object, Void> p = result -> l_2.e(null);

    private b_2() {
    }
}
