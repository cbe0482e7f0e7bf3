/*
 * Static wrappers over the platform log, all under one tag.
 */
package logging;

import android.util.Log;

/** Debug and warning log of the app. */
public final class Logger {
    private static final String TAG = "PhotoEditor";
    public static final Tree tree = new Tree();

    private Logger() {
    }

    public static void warning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static final class Tree {
        public void log(String message, Object... args) {
            // Formats only when arguments are given, so a message with a percent sign and no
            // arguments is logged as is.
            Log.d(TAG, args.length == 0 ? message : String.format(message, args));
        }
    }
}
