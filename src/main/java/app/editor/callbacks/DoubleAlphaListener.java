/*
 * Seek bar listener that turns slider progress into the alpha of DoubleActivity's overlay view, so
 * the slider sets how strongly the overlay shows.
 */
package app.editor.callbacks;

import android.widget.SeekBar;

import com.ralnoZa.photo.editor.activities.DoubleActivity;

public final class DoubleAlphaListener implements SeekBar.OnSeekBarChangeListener {
    public final DoubleActivity activity;

    public DoubleAlphaListener(DoubleActivity doubleActivity) {
        this.activity = doubleActivity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress that arrives before the overlay view exists is ignored.
        if (this.activity.overlayView != null) {
            // Progress 50 gives alpha 0.5, and progress 100 gives 1.0, fully opaque.
            this.activity.overlayView.setAlpha(0.01f * ((float) progress));
        }
    }
}
