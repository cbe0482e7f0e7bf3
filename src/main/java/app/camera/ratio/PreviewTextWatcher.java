/*
 * Mirrors the text field into the editor: on every change the preview shows the new text, and
 * textStyle.text keeps a String copy of it.
 */
package app.camera.ratio;

import android.text.Editable;
import android.text.TextWatcher;

/** Copies what is typed into the preview and textStyle.text. */
public final class PreviewTextWatcher implements TextWatcher {
    public final TextEditorFragment fragment;

    public PreviewTextWatcher(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs in onTextChanged, so the preview follows each edit as it happens; the before
        // and after callbacks stay empty.
        fragment.previewText.setText(s);
        fragment.textStyle.text = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
