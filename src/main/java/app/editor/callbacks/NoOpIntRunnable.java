/*
 * Runnable whose constructor discards its int argument and whose run does nothing.
 */
package app.editor.callbacks;

import android.annotation.SuppressLint;

public final class NoOpIntRunnable implements Runnable {
    public NoOpIntRunnable(int ignored) {
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void run() {
    }
}
