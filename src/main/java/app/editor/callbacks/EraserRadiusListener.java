/*
 * Seek bar listener that sets the eraser brush radius on EraserBgActivity's canvas view as the
 * slider moves, then redraws it.
 */
package app.editor.callbacks;

import android.widget.SeekBar;

import eraser.EraserCanvasView;

import com.ralnoZa.photo.editor.activities.EraserBgActivity;

public final class EraserRadiusListener implements SeekBar.OnSeekBarChangeListener {
    public final EraserBgActivity activity;

    public EraserRadiusListener(EraserBgActivity eraserBgActivity) {
        this.activity = eraserBgActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int radius, boolean z) {
        EraserCanvasView eraserCanvasView = this.activity.editView;
        if (eraserCanvasView != null) {
            // The radius is progress plus 2, so progress 0 still gives a radius of 2.
            eraserCanvasView.setRadius(radius + 2);
            // Redraws so that the new radius shows at once.
            this.activity.editView.invalidate();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
