/*
 * Forwards the filter-intensity seek bar to PhotoEditorView. Every progress change, from the user
 * or from code, sets a new intensity. The start and stop of tracking do nothing.
 */
package app.editor.callbacks;

import android.widget.SeekBar;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

public final class OverlayIntensitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PhotoEditorActivity activity;

    public OverlayIntensitySeekListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Divides by 100, not the bar max, so intensity spans 0..1 only when max is 100; progress
        // 50 gives 0.5.
        this.activity.photoEditorView.setFilterIntensity(((float) i) / 100.0f);
    }
}
