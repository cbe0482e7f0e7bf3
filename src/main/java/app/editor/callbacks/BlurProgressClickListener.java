/*
 * Puts the shared blur slider back to the activity's savedBlurProgress, then closes the dialog.
 */
package app.editor.callbacks;

import android.app.Dialog;
import android.view.View;

import com.ralnoZa.photo.editor.activities.BlurActivity;

public final class BlurProgressClickListener implements View.OnClickListener {
    private final BlurActivity activity;


    private final Dialog dialog;


    public BlurProgressClickListener(BlurActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // blurSeekBar is static on BlurActivity, so this sets whichever seek bar was last assigned
        // there.
        BlurActivity.blurSeekBar.setProgress(activity.savedBlurProgress);
        dialog.dismiss();
    }
}
