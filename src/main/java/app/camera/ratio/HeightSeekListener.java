/*
 * Writes the height bar's value into textStyle.height, the preview's top and bottom padding and
 * heightLabel on every move.
 */
package app.camera.ratio;

import android.widget.SeekBar;
import android.widget.TextView;

/** Top and bottom padding bar (px) of the text. */
public final class HeightSeekListener extends TextSeekListener {
    public HeightSeekListener(TextEditorFragment fragment) {
        super(fragment);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.textStyle.height = progress;
        TextView preview = fragment.previewText;
        // The current side padding is read back so only the top and bottom change; progress is
        // applied as raw pixels with no conversion.
        preview.setPadding(preview.getPaddingLeft(), progress, preview.getPaddingRight(), progress);
        fragment.heightLabel.setText(String.valueOf(progress));
    }
}
