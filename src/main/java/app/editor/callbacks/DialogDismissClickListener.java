/*
 * Click listener bound to one dialog at construction. The clicked view is ignored, and no activity
 * or shared static state is touched.
 */
package app.editor.callbacks;

import android.app.Dialog;
import android.view.View;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

/**
 * Only closes the dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor; the same dialog is dismissed on every click.
     */
    private final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
