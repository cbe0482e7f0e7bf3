/*
 * Sets the preview's left and right padding from the width bar, and keeps the raw value in
 * textStyle.width and on widthLabel.
 */
package app.camera.ratio;

import android.widget.SeekBar;
import android.widget.TextView;

import utils.EditorUtils;

/** Side padding bar (dp) of the text. */
public final class WidthSeekListener extends TextSeekListener {
    public WidthSeekListener(TextEditorFragment fragment) {
        super(fragment);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.textStyle.width = progress;
        // Only the padding that gets applied goes through dpToPx; textStyle.width keeps the
        // unconverted bar value.
        int padding = EditorUtils.dpToPx(fragment.requireContext(), progress);
        TextView preview = fragment.previewText;
        // Top and bottom are read back so the padding set by the height bar stays.
        preview.setPadding(padding, preview.getPaddingTop(), padding, preview.getPaddingBottom());
        fragment.widthLabel.setText(String.valueOf(progress));
    }
}
