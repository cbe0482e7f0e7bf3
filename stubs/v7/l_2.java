// Stand-in for Firebase Tasks (not served): tasks completed locally.
package v7;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Tasks. */
public final class l_2 {
    private l_2() {
    }

    /** Tasks.call: runs the callable on the executor. */
    public static <T> i_2<T> c(Callable<T> callable, Executor executor) {
        i_2<T> task = new i_2<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    /** Tasks.forResult. */
    public static <T> i_2<T> e(T result) {
        i_2<T> task = new i_2<>();
        task.complete(result, null);
        return task;
    }
}
