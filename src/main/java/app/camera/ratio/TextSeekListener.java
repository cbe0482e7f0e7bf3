/*
 * Shared base for the text editor's bars. It holds the fragment they edit and leaves the touch
 * start and stop callbacks empty, so subclasses only implement onProgressChanged.
 */
package app.camera.ratio;

import android.widget.SeekBar;

/** Base of the text editor's bars: each writes its value into textStyle and the preview as it moves. */
abstract class TextSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TextEditorFragment fragment;

    TextSeekListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
