/*
 * Intercepts Back before the keyboard sees it: on release it tells the text fragment's listener to
 * cancel, dismisses the fragment and consumes the key.
 */
package com.ralnoZa.photo.editor.Editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import app.camera.ratio.TextEditorFragment;

/**
 * The text editor's input. Back, which would first only close the keyboard, cancels the whole
 * text dialog at once, as saving empty text does.
 */
public class EditText extends AppCompatEditText {
    private TextEditorFragment textFragment;

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextFragment(TextEditorFragment fragment) {
        textFragment = fragment;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release acts, so one press cancels once; without a fragment set, Back keeps its
        // normal keyboard behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && textFragment != null) {
            if (textFragment.listener != null) {
                textFragment.listener.onCancel();
            }
            textFragment.dismiss();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
