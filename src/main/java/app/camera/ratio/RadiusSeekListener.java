/*
 * Stores the radius bar's value in textStyle.radius, has the fragment redraw the text background
 * through applyBackground, and shows the number on radiusLabel.
 */
package app.camera.ratio;

import android.widget.SeekBar;

/** Corner radius bar (dp) of the text background. */
public final class RadiusSeekListener extends TextSeekListener {
    public RadiusSeekListener(TextEditorFragment fragment) {
        super(fragment);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.textStyle.radius = progress;
        fragment.applyBackground();
        fragment.radiusLabel.setText(String.valueOf(progress));
    }
}
