/*
 * Feeds a brush offset seek bar into EraserCanvasView. Each progress change sets the offset and
 * redraws. The activity's editView is looked up on every change, so the listener works whether it
 * was attached before or after the view was built.
 */
package app.editor.callbacks;

import android.widget.SeekBar;

import com.ralnoZa.photo.editor.activities.EraserBgActivity;

import eraser.EraserCanvasView;

public final class EraserBgBrushOffsetListener implements SeekBar.OnSeekBarChangeListener {
    private final EraserBgActivity activity;

    public EraserBgBrushOffsetListener(EraserBgActivity activity) {
        this.activity = activity;
    }

    /**
     * The offset is progress − 150, matching the +150 used at setup, so progress 150 means offset
     * 0.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 0 gives offset −150 and progress 150 gives 0.
        EraserCanvasView view = activity.editView;
        // The edit view exists only after the loading dialog closes, so earlier changes are
        // ignored.
        if (view != null) {
            view.setOffset(progress - 150);
            // Redraws so the shifted offset shows at once, instead of waiting for the next touch.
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
