/*
 * Turns the opacity bar into textStyle.textAlpha, has the fragment reapply the text colour, and
 * shows the raw bar value on the label.
 */
package app.camera.ratio;

import android.widget.SeekBar;

/** Text opacity bar: progress 0 is opaque, so textAlpha = 255 - progress. */
public final class TextOpacityListener extends TextSeekListener {
    public TextOpacityListener(TextEditorFragment fragment) {
        super(fragment);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 55 gives alpha 200, while the label below still shows 55.
        fragment.textStyle.textAlpha = 255 - progress;
        fragment.applyTextColor();
        fragment.textOpacityLabel.setText(String.valueOf(progress));
    }
}
