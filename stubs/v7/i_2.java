// Stand-in for Firebase Tasks (not served): tasks completed locally.
package v7;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Task: continuations and listeners without an executor run on the main thread. */
public final class i_2<T> {
    private static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    void complete(T value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            complete = true;
            result = value;
            exception = error;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    public synchronized T getResult() {
        return result;
    }

    private void copyTo(i_2<?> source, i_2 target) {
        source.whenComplete(Runnable::run, () -> target.complete(source.result, source.exception));
    }

    /** continueWithTask. */
    public <R> i_2<R> h(Executor executor, Continuation<T, i_2<R>> continuation) {
        i_2<R> next = new i_2<>();
        whenComplete(executor, () -> {
            try {
                copyTo(continuation.then(this), next);
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    /** onSuccessTask on the executor; a failure passes on unchanged. */
    public <R> i_2<R> p(Executor executor, SuccessContinuation<? super T, R> continuation) {
        i_2<R> next = new i_2<>();
        whenComplete(executor, () -> {
            if (exception != null) {
                next.complete(null, exception);
                return;
            }
            try {
                copyTo(continuation.then(result), next);
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    /** onSuccessTask on the main thread. */
    public <R> i_2<R> q(SuccessContinuation<? super T, R> continuation) {
        return p(MAIN, continuation);
    }

    /** addOnCompleteListener, called on the main thread. */
    public i_2<T> c(d_2<T> listener) {
        whenComplete(MAIN, () -> listener.h(this));
        return this;
    }
}
