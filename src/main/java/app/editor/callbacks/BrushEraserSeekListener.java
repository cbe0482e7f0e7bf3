/*
 * Maps a seek bar's progress onto the photo editor's eraser size and mirrors the raw value in a
 * text label; releasing the bar switches the editor controller back into eraser mode.
 */
package app.editor.callbacks;

import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

import photoeditor.BrushState;

public final class BrushEraserSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final PhotoEditorActivity activity;

    public BrushEraserSeekListener(@NonNull PhotoEditorActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        BrushState brushState = this.activity.editorController;
        // Progress is used directly as the size, so progress 20 gives 20.0; while the brush view
        // is null the size is skipped, but the label still updates.
        float size = (float) progress;
        if (brushState.brushDrawingView != null) {
            brushState.brushDrawingView.setBrushEraserSize(size);
        }

        String sizeText = String.valueOf(progress);
        this.activity.eraserValueText.setText(sizeText);
    }

    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
        this.activity.editorController.enableEraser();
    }
}
