/*
 * Maps a seek bar's progress onto the photo editor's brush size and shows the progress value in a
 * text label.
 */
package app.editor.callbacks;

import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

import photoeditor.BrushState;

public final class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final PhotoEditorActivity activity;

    public BrushSizeSeekListener(@NonNull PhotoEditorActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(@NonNull SeekBar seekBar, int progress, boolean fromUser) {
        BrushState brushState = this.activity.editorController;
        // The size is offset by 10, so progress 0 gives brush size 10 and progress 25 gives 35,
        // while the label below shows the unshifted progress.
        float size = (float) (progress + 10);
        if (brushState.brushDrawingView != null) {
            brushState.brushDrawingView.setBrushSize(size);
        }

        String sizeText = String.valueOf(progress);
        this.activity.sizeValueText.setText(sizeText);
    }

    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
    }
}
