/*
 * Click handler shared by the blur and remove-background screens. The mode fixed at construction
 * picks the action: 0 starts a new blur task and closes the dialog, and any other value closes the
 * dialog and finishes the remove-background activity.
 */
package app.editor.callbacks;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.ralnoZa.photo.editor.activities.BlurActivity;
import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

public final class BlurOrRemoveBgClickListener implements View.OnClickListener {
    /**
     * Zero selects the blur path; every other value selects the remove-background path.
     */
    private final int mode;


    private final androidx.appcompat.app.AppCompatActivity activity;

    private final Dialog dialog;


    public BlurOrRemoveBgClickListener(androidx.appcompat.app.AppCompatActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // This cast throws ClassCastException if mode 0 was paired with an activity other
                // than BlurActivity.
                BlurActivity blurActivity = (BlurActivity) activity;
                Bitmap bitmap = BlurActivity.blurredBitmap;
                // BlurTask is an inner class, so it has to be created through the activity
                // instance.
                blurActivity.new BlurTask().execute(new String[0]);
                dialog.dismiss();
                break;
            }
            default: {
                RemoveBgActivity removeBgActivity = (RemoveBgActivity) activity;
                Bitmap bitmap = RemoveBgActivity.processedBitmap;
                removeBgActivity.getClass();
                dialog.dismiss();
                removeBgActivity.finish();
                break;
            }
        }
    }
}
