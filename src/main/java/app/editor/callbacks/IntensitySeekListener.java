/*
 * Drives the adjustment panel's slider. On each change it takes the adapter's selected layer,
 * normalizes progress by the bar's max and stores it on the layer. It then maps that fraction onto
 * the layer's minimum, default and maximum values and sends the result, with the layer's filter
 * index, to the controller's GL view.
 */
package app.editor.callbacks;

import android.widget.SeekBar;

import app.editor.adapter.AdjustAdapter;
import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;
import photoeditor.BrushState;

public final class IntensitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PhotoEditorActivity activity;

    public IntensitySeekListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {

        // The selected position must index an existing item, or the list lookup throws.
        AdjustAdapter.AdjustmentLayer layer = this.activity.adjustAdapter.items.get(this.activity.adjustAdapter.selectedPosition);

        BrushState controller = this.activity.editorController;
        // Normalizing by getMax keeps the fraction in 0 to 1 for any bar length; for example, 25
        // of 100 gives 0.25.
        float progress = ((float) i) / ((float) seekBar.getMax());
        // Returning here leaves layer.intensity unchanged, so the layer keeps its earlier position
        // when no controller exists.
        if (controller == null) {
            return;
        }
        layer.intensity = progress;
        // Lower half moves from the minimum to the default value, upper half from the default to the maximum.
        float value = layer.minValue;
        if (!(progress <= 0.0f)) {
            float maxValue = layer.maxValue;
            if (progress >= 1.0f) {
                value = maxValue;
            } else {
                float defaultValue = layer.defaultValue;
                if (progress <= 0.5f) {
                    // With min -1, default 0 and max 1, progress 0.25 gives -1 + 1 x 0.25 x 2 =
                    // -0.5. At 0.5 it reaches the default exactly.
                    value += (((defaultValue - value) * 1.0f) * progress) * 2.0f;
                } else {
                    // With the same range, progress 0.75 gives (0 - 1) x 0.25 x 2 + 1 = 0.5, so
                    // both halves meet at the default.
                    value = (((defaultValue - maxValue) * (1.0f - progress)) * 2.0f) + maxValue;
                }
            }
        }
        int filterIndex = layer.filterIndex;
        controller.glView.setFilterIntensityForIndex(value, filterIndex);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
