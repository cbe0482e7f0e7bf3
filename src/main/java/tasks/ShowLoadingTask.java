/*
 * run uses the held activity as the toast's context, and any mode other than 1 makes it do
 * nothing.
 */
package tasks;

import android.widget.Toast;

import com.ralnoZa.photo.editor.activities.HomeActivity;

import app.camera15.iphone15.phone.camera.R;

/** Posted while the editor opens with the camera photo; mode 1 tells the user it is loading. */
public final class ShowLoadingTask implements Runnable {
    private final int mode;
    private final HomeActivity activity;

    /**
     * The activity stays referenced until the task is dropped.
     */
    public ShowLoadingTask(int mode, HomeActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (mode == 1) {
            Toast.makeText(activity, R.string.loading_photo, Toast.LENGTH_SHORT).show();
        }
    }
}
