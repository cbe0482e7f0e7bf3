/*
 * Click handler that closes a dialog and then finishes CollageActivity, using both references
 * given at construction.
 */
package app.editor.callbacks;

import android.app.Dialog;
import android.view.View;

import com.ralnoZa.photo.editor.activities.CollageActivity;

public final class CollageCloseListener implements View.OnClickListener {
    public final CollageActivity activity;
    public final Dialog dialog;

    public CollageCloseListener(CollageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing before finish keeps the dialog window from outliving the activity that owns
        // it.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
