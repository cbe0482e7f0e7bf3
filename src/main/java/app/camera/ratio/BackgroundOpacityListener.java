/*
 * Turns the opacity bar's progress into the text style's background alpha, reapplies the
 * background and shows the raw progress in the label.
 */
package app.camera.ratio;

import android.widget.SeekBar;

/** Background opacity bar: progress 0 is opaque, so backgroundAlpha = 255 - progress. */
public final class BackgroundOpacityListener extends TextSeekListener {
    public BackgroundOpacityListener(TextEditorFragment fragment) {
        super(fragment);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 55 gives alpha 200 while the label shows 55; progress 0 gives 255.
        fragment.textStyle.backgroundAlpha = 255 - progress;
        fragment.applyBackground();
        fragment.backgroundLabel.setText(String.valueOf(progress));
    }
}
