/*
 * Runnable that loads the overlay for the given DoubleActivity through its static loadOverlay, so
 * the load runs whenever this runnable is run.
 */
package app.editor.callbacks;

import com.ralnoZa.photo.editor.activities.DoubleActivity;

public final class DoubleInitRunnable implements Runnable {
    public final DoubleActivity activity;

    public DoubleInitRunnable(DoubleActivity doubleActivity) {
        this.activity = doubleActivity;
    }

    @Override
    public final void run() {
        DoubleActivity.loadOverlay(this.activity);
    }
}
