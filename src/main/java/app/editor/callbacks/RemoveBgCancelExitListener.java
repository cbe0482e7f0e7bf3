/*
 * Acts as a click listener whose behaviour is chosen by mode in a switch. data carries whatever
 * that mode needs. A mode without a case does nothing on click.
 */
package app.editor.callbacks;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

/**
 * Mode 0 dismisses the Dialog in data; no other mode is used by the app.
 */
public final class RemoveBgCancelExitListener implements View.OnClickListener {
    private final int mode;

    private final Object data;


    public RemoveBgCancelExitListener(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // For mode 0, data must be a Dialog, or this cast throws ClassCastException.
                Dialog dialog = (Dialog) data;
                Bitmap bitmap = RemoveBgActivity.processedBitmap;
                dialog.dismiss();
                break;
            }
        }
    }
}
