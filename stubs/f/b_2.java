// Stand-in for Firebase Remote Config (not served): a continuation of its tasks.
package f;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class b_2 {
    /** Maps any result to a finished Task<Void>. */
    public static final SuccessContinuation<ha.d_2, Void> p = result -> Tasks.forResult(null);

    private b_2() {
    }
}
