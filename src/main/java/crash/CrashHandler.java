/*
 * Logs an uncaught exception tagged with the activity's simple class name and the thread name,
 * then passes it on to the handler that was the default before it. The constructor only captures
 * that earlier handler; installing the instance is up to the caller.
 */
package crash;

import android.app.Activity;
import android.util.Log;

/** Logs an uncaught exception with the screen it came from, then hands it to the previous handler. */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final String screen;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Activity activity) {
        screen = activity.getClass().getSimpleName();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Screens install a handler in every onCreate: keep the chain one link long.
        previous = current instanceof CrashHandler ? ((CrashHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        Log.e("CrashHandler", "Uncaught exception in " + screen + " on " + thread.getName(), error);
        // With no earlier handler, the error is only logged.
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
