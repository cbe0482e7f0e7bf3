/*
 * Maps an offset seek bar onto the eraser canvas. Every progress change becomes an offset on
 * EraserCanvasView, followed by a redraw. The edit view is read from the activity on each change
 * rather than cached, because it can still be null when the listener is attached.
 */
package app.editor.callbacks;

import android.widget.SeekBar;

import com.ralnoZa.photo.editor.activities.EraserBgActivity;

import eraser.EraserCanvasView;

public final class EraserBgAutoOffsetListener implements SeekBar.OnSeekBarChangeListener {
    private final EraserBgActivity activity;


    public EraserBgAutoOffsetListener(EraserBgActivity activity) {
        this.activity = activity;
    }

    /**
     * The offset is progress − 150, so progress 150 means offset 0, as set during eraser setup.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EraserCanvasView view = activity.editView;
        // Skipped until the loading dialog has created the edit view.
        if (view != null) {
            view.setOffset(progress - 150);
            // Without invalidate, the new offset would only appear at the next unrelated redraw.
            activity.editView.invalidate();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
