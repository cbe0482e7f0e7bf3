/*
 * Closes the given dialog on click. It also reads CollageActivity.currentIndex into a local, but
 * leaves all collage state unchanged.
 */
package app.editor.callbacks;

import android.app.Dialog;
import android.view.View;

import com.ralnoZa.photo.editor.activities.CollageActivity;

public final class CollageDismissClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public CollageDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int ignored = CollageActivity.currentIndex;
        dialog.dismiss();
    }
}
