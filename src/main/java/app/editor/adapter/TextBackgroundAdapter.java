/*
 * Swatch row for the text background. A tap stores the colour, turns the background on in both
 * textStyle and the checkbox, then redraws it via applyBackground.
 */
package app.editor.adapter;

import app.camera.ratio.TextEditorFragment;

/** Text background swatches of the text editor: a tap sets the colour and turns the background on. */
public final class TextBackgroundAdapter extends SwatchAdapter {
    /** Implemented by TextEditorFragment, which the adapter edits directly. */
    public interface BackgroundSelectListener {
    }

    private final TextEditorFragment fragment;

    public TextBackgroundAdapter(BackgroundSelectListener listener) {
        this.fragment = (TextEditorFragment) listener;
    }

    @Override
    void onPick(int color) {
        fragment.textStyle.backgroundColor = color;
        fragment.textStyle.backgroundEnabled = true;
        // The box is ticked so the control matches backgroundEnabled after a pick.
        fragment.backgroundCheckBox.setChecked(true);
        fragment.applyBackground();
    }
}
