package app.editor.callbacks;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

/**
 * Mode 0 expects a Dialog in data and any other mode a z8.g_2. A mismatch throws
 * ClassCastException.
 */
public final class DialogOrClearClickListener implements View.OnClickListener {
    private final int mode;

    private final Object data;


    public DialogOrClearClickListener(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Dialog dialog = (Dialog) data;
                Bitmap bitmap = RemoveBgActivity.processedBitmap;
                dialog.dismiss();
                break;
            }
            default: {
                z8.g_2 textField = (z8.g_2) data;
                EditText editText = textField.i;
                // Text is cleared only if present. q() still runs whenever the EditText exists,
                // even when its text is null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    textField.q();
                }
                break;
            }
        }
    }
}
