/*
 * On click, switches the photo editor to eraser mode. It shows only the eraser options panel and
 * gives the eraser icon and label the main color. The paint and neon icons and labels turn black.
 * It then enables the eraser in the controller and sets the eraser size bar to 20.
 */
package app.editor.callbacks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

public final class PhotoEditorEraserClickListener implements View.OnClickListener {

    public final PhotoEditorActivity activity;

    public PhotoEditorEraserClickListener(@NonNull PhotoEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(@NonNull View v) {
        this.activity.colorLayout.setVisibility(View.GONE);
        this.activity.sizeLayout.setVisibility(View.GONE);
        this.activity.eraserLayout.setVisibility(View.VISIBLE);
        this.activity.eraserIcon.setColorFilter(ContextCompat.getColor(this.activity, R.color.mainColor));
        this.activity.paintIcon.setColorFilter(ContextCompat.getColor(this.activity, R.color.black));
        this.activity.neonIcon.setColorFilter(ContextCompat.getColor(this.activity, R.color.black));
        this.activity.eraserLabel.setTextColor(ContextCompat.getColor(this.activity, R.color.mainColor));
        this.activity.paintLabel.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
        this.activity.neonLabel.setTextColor(ContextCompat.getColor(this.activity, R.color.black));
        this.activity.editorController.enableEraser();
        // If this bar's change listener is BrushEraserSeekListener and the progress changes, size
        // 20 is pushed to the brush view and the label.
        this.activity.eraserSizeSeekBar.setProgress(20);
    }
}
