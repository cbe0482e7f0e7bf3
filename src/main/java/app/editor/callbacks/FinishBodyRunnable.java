/*
 * Wraps BodyActivity.finish in a Runnable, so closing the body screen can be posted or delayed
 * instead of running at once.
 */
package app.editor.callbacks;

import com.ralnoZa.photo.editor.activities.BodyActivity;

public final class FinishBodyRunnable implements Runnable {
    private final BodyActivity activity;


    public FinishBodyRunnable(BodyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
