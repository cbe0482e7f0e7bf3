/*
 * Applies the eraser threshold only when the user releases the slider, then starts an automatic
 * erase on the canvas view's mask if none is running.
 */
package app.editor.callbacks;

import android.widget.SeekBar;

import eraser.EraserCanvasView;

import com.ralnoZa.photo.editor.activities.EraserBgActivity;

public final class EraserThresholdListener implements SeekBar.OnSeekBarChangeListener {
    public final EraserBgActivity activity;

    public EraserThresholdListener(EraserBgActivity eraserBgActivity) {
        this.activity = eraserBgActivity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        EraserCanvasView eraserCanvasView = this.activity.editView;
        if (eraserCanvasView != null) {
            // The threshold is progress plus 10, so progress 0 gives 10.
            eraserCanvasView.setThreshold(seekBar.getProgress() + 10);
            if (this.activity.editView.maskBitmap != null && !this.activity.editView.thresholdRunning) {
                // The flag is set before execute, so later releases only update the threshold
                // while it stays set.
                this.activity.editView.thresholdRunning = true;
                // ThresholdTask is an inner class of EraserCanvasView, so it is created through
                // the view instance and works on the static autoEraseSource.
                this.activity.editView.new ThresholdTask(EraserCanvasView.autoEraseSource).execute(new Void[0]);
            }
        }
    }
}
