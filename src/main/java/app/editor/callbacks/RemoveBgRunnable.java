/*
 * Defers RemoveBgActivity.processImage for the held activity until run, so the call can be handed
 * to a thread or handler.
 */
package app.editor.callbacks;

import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

public final class RemoveBgRunnable implements Runnable {
    private final RemoveBgActivity activity;

    public RemoveBgRunnable(RemoveBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RemoveBgActivity.processImage(activity);
    }
}
