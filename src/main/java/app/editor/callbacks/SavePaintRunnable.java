/*
 * Commits the paint panel through BrushState and PhotoEditorActivity. When strokes exist, it
 * renders them via saveAsBitmap into the photo view's image source. Then it clears the brush,
 * turns drawing off, swaps the paint layout for the tools list, hides the eraser icon and restores
 * the photo view's layout.
 */
package app.editor.callbacks;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

import photoeditor.BrushState;

/**
 * The paint panel's save: flattens the strokes into the photo as a new history entry, then closes
 * the panel as back does, keeping the result instead of dropping it.
 */
public final class SavePaintRunnable implements Runnable {
    private final PhotoEditorActivity activity;

    public SavePaintRunnable(int kind, PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BrushState brush = activity.editorController;
        // With no drawn paths the photo is left as it is, but the panel still closes.
        if (!brush.brushDrawingView.drawnPaths.isEmpty()) {
            brush.saveAsBitmap(activity.photoEditorView::setImageSource);
        }
        // Cleanup from here on runs whether or not anything was saved.
        brush.clearBrush();
        brush.setBrushDrawingMode(false);
        activity.slideDown(activity.paintLayout);
        activity.slideUp(activity.toolsRecycler);
        activity.eraserIcon.setVisibility(android.view.View.GONE);
        activity.resetPhotoConstraints();
        activity.refreshPhotoView();
    }
}
