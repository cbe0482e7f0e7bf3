/*
 * Runnable with an empty run, used where a Runnable is required.
 */
package app.editor.callbacks;

import android.annotation.SuppressLint;

public final class NoOpRunnable implements Runnable {
    @SuppressLint("WrongConstant")
    @Override
    public final void run() {
    }
}
