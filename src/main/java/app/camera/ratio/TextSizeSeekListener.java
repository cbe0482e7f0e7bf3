/*
 * Copies the size bar's value into textStyle.textSize, the preview's text size and sizeLabel.
 */
package app.camera.ratio;

import android.widget.SeekBar;

/** Text size bar (sp). */
public final class TextSizeSeekListener extends TextSeekListener {
    public TextSizeSeekListener(TextEditorFragment fragment) {
        super(fragment);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.textStyle.textSize = progress;
        // The one-argument setTextSize takes scaled pixels, so progress 24 shows as 24sp.
        fragment.previewText.setTextSize(progress);
        fragment.sizeLabel.setText(String.valueOf(progress));
    }
}
