/*
 * Connects the editor to the brush layer of PhotoEditorView: mode switches are forwarded to
 * BrushEditor, each finished stroke arrives through onViewAdd, and addedViews and redoViews act as
 * undo and redo stacks with the newest entry at the end. saveAsBitmap composes a copy of the
 * current photo with strokes and stickers and returns it through the callback before it ends.
 */
package photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralnoZa.photo.editor.Editor.BrushEditor;
import com.ralnoZa.photo.editor.Editor.PhotoEditorView;

import org.wysaid.view.ImageGLSurfaceView;

import java.util.ArrayList;

import loader.BitmapCallback;

/**
 * The paint controller of the editor: switches the photo view's brush layer between drawing,
 * erasing and off, keeps the views added per stroke for undo and redo, and renders the photo with
 * its strokes and stickers into one bitmap.
 */
public class BrushState implements BrushViewChangeListener {
    public final PhotoEditorView parentView;
    public final BrushEditor brushDrawingView;
    public final ImageGLSurfaceView glView;
    public final ArrayList<View> addedViews = new ArrayList<>();
    public final ArrayList<View> redoViews = new ArrayList<>();
    public PhotoEditorListener listener;

    public BrushState(Builder builder) {
        parentView = builder.parentView;
        brushDrawingView = builder.brushDrawingView;
        glView = parentView.glView;
        // Registers this object as the brush layer's listener; without it strokes never reach
        // addedViews or the PhotoEditorListener.
        brushDrawingView.changeListener = this;
    }

    public void setBrushDrawingMode(boolean on) {
        brushDrawingView.setBrushDrawingMode(on);
    }

    public void enableEraser() {
        brushDrawingView.brushEraser();
    }

    /** Drops every stroke and the undo and redo history. */
    public void clearBrush() {
        brushDrawingView.clearAll();
        addedViews.clear();
        redoViews.clear();
    }

    /**
     * Renders the current photo at its own size with the strokes and then the visible stickers
     * over it, scaled from view to bitmap coordinates, and hands the result to the callback.
     */
    public void saveAsBitmap(BitmapCallback callback) {
        Bitmap photo = parentView.getCurrentBitmap();
        // Draws into a mutable ARGB_8888 copy, so the bitmap being shown is not painted on.
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        if (parentView.getWidth() > 0 && parentView.getHeight() > 0) {
            // Maps view coordinates onto the bitmap: a 2000x1500 photo in a 1000x750 view gives
            // scale 2 on both axes; before layout no scale is applied.
            canvas.scale(result.getWidth() / (float) parentView.getWidth(), result.getHeight() / (float) parentView.getHeight());
        }
        brushDrawingView.drawStrokes(canvas);
        // Stickers come after strokes so they sit on top.
        parentView.drawStickers(canvas);
        callback.onBitmap(result);
    }

    @Override
    public void onViewAdd(BrushEditor brushEditor) {
        // Pops the newest redo entry first, since a redo re-adds its view through this same
        // callback.
        if (!redoViews.isEmpty()) {
            redoViews.remove(redoViews.size() - 1);
        }
        addedViews.add(brushEditor);
        if (listener != null) {
            // Passes view type 1 together with the new undo depth.
            listener.onAddViewListener(1, addedViews.size());
        }
    }

    public static class Builder {
        final PhotoEditorView parentView;
        final BrushEditor brushDrawingView;

        /**
         * Takes the brush layer from the editor view itself, so both belong to the same
         * PhotoEditorView.
         */
        public Builder(Context context, PhotoEditorView parentView) {
            this.parentView = parentView;
            this.brushDrawingView = parentView.brushEditor;
        }
    }
}
