/*
 * Switches the photo editor's paint panel to the neon tool by writing state owned by
 * PhotoEditorActivity and its editorController: the tool mode, which option rows show, the tool
 * icon colours, the brush draw mode, and brush drawing on. The size bar is reset last, so anything
 * reacting to it sees neon mode already in place.
 */
package app.editor.callbacks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

/**
 * Selects the neon tool. It shows the brush options and size rows, hides the eraser row and
 * highlights the neon entry.
 */
public final class PhotoEditorNeonClickListener implements View.OnClickListener {

    public final PhotoEditorActivity activity;

    public PhotoEditorNeonClickListener(@NonNull PhotoEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(@NonNull View v) {
        // Both toolMode and the brush view's draw mode are set to 2 here. Keep them in step if
        // either changes.
        this.activity.toolMode = 2;
        this.activity.colorLayout.setVisibility(View.VISIBLE);
        this.activity.sizeLayout.setVisibility(View.VISIBLE);
        this.activity.eraserLayout.setVisibility(View.GONE);
        // Only the neon icon and label get mainColor. Eraser and paint go back to black.
        this.activity.eraserIcon.setColorFilter(ContextCompat.getColor(this.activity, R.color.black));
        this.activity.paintIcon.setColorFilter(ContextCompat.getColor(this.activity, R.color.black));
        this.activity.neonIcon.setColorFilter(ContextCompat.getColor(this.activity, R.color.mainColor));
        this.activity.eraserLabel.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
        this.activity.paintLabel.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
        this.activity.neonLabel.setTextColor(ContextCompat.getColor(this.activity, R.color.mainColor));
        this.activity.editorController.brushDrawingView.setDrawMode(2);
        // Drawing is turned on only after draw mode 2 is set, so the first stroke already uses
        // neon mode.
        this.activity.editorController.setBrushDrawingMode(true);
        // Brush size returns to 20 on every selection. setProgress notifies the bar's listener
        // only when the value changes.
        this.activity.brushSizeSeekBar.setProgress(20);
    }
}
