/*
 * Defers NeonActivity's static image loading to whatever thread or handler runs this Runnable,
 * passing the captured activity.
 */
package app.editor.callbacks;

import com.ralnoZa.photo.editor.activities.NeonActivity;

public final class NeonInitRunnable implements Runnable {

    public final NeonActivity activity;

    public NeonInitRunnable(NeonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NeonActivity.loadImage(activity);
    }
}
