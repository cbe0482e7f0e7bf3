/*
 * Swatch row for the text colour. A pick writes textStyle.textColor, removes any shader from both
 * the style and the preview paint, and has the fragment reapply the colour.
 */
package app.editor.adapter;

import app.camera.ratio.TextEditorFragment;

/** Text colour swatches of the text editor: a tap sets a plain text colour (no shader), keeping the opacity. */
public final class TextColorAdapter extends SwatchAdapter {
    /** Implemented by TextEditorFragment, which the adapter edits directly. */
    public interface ColorSelectListener {
    }

    private final TextEditorFragment fragment;

    public TextColorAdapter(ColorSelectListener listener) {
        this.fragment = (TextEditorFragment) listener;
    }

    @Override
    void onPick(int color) {
        fragment.textStyle.textColor = color;
        // The shader is cleared in both places, because a shader on the paint would draw in place
        // of the plain colour.
        fragment.textStyle.shader = null;
        fragment.previewText.getPaint().setShader(null);
        fragment.applyTextColor();
    }
}
