/*
 * Handles the exit choice in the photo editor: closes the dialog, resets editorState to 0 and
 * finishes the activity.
 */
package app.editor.callbacks;

import android.app.Dialog;
import android.view.View;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

public final class ExitPhotoEditorClickListener implements View.OnClickListener {
    private final PhotoEditorActivity activity;
    private final Dialog dialog;

    public ExitPhotoEditorClickListener(PhotoEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PhotoEditorActivity activity = this.activity;
        activity.getClass();
        dialog.dismiss();
        // The state is cleared before finish is called, so it already reads 0 once the activity
        // starts closing.
        activity.editorState = 0;
        activity.finish();
        activity.finish();
    }
}
