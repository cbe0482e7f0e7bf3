package androidx.emoji2.text;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

import photoeditor.BrushState;

/**
 * The paint panel's save (an app class R8 placed here): flattens the strokes into the photo as a new
 * history entry, then closes the panel as back does, keeping the result instead of dropping it.
 */
public final class m_2 implements Runnable {
    private final PhotoEditorActivity activity;

    public m_2(int kind, PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PhotoEditorActivity a = activity;
        BrushState brush = a.editorController;
        if (!brush.brushDrawingView.drawnPaths.isEmpty()) {
            brush.saveAsBitmap(a.photoEditorView::setImageSource);
        }
        brush.clearBrush();
        brush.setBrushDrawingMode(false);
        a.slideDown(a.paintLayout);
        a.slideUp(a.toolsRecycler);
        a.eraserIcon.setVisibility(android.view.View.GONE);
        a.resetPhotoConstraints();
        a.refreshPhotoView();
    }
}
