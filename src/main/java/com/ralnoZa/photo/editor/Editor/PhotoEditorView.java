/*
 * Stacks the photo, a GL filter preview and a brush layer inside the sticker view and tracks the
 * edit history. setImageSource records a bitmap and setImageSourceUndoRedo shows one, feeding the
 * same bitmap to both the plain image and the GL view; filter calls go straight to the GL view.
 */
package com.ralnoZa.photo.editor.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.wysaid.view.ImageGLSurfaceView;

import java.util.ArrayList;

import sticker.StickerView;

/**
 * The editor's canvas. Bottom to top: the photo as it is, the filter preview (glView, same frame),
 * the brush layer, then the stickers drawn by StickerView. Hiding glView (alpha 0) shows the photo
 * without the effect. Every new image is kept in historyBitmaps for undo and redo.
 */
public class PhotoEditorView extends StickerView {
    public final ArrayList<Bitmap> historyBitmaps = new ArrayList<>();
    /**
     * Index of the shown entry; −1 while the history is empty.
     */
    public int historyIndex = -1;
    public final ImageGLSurfaceView glView;
    public final BrushEditor brushEditor;
    private final ImageView source;
    /**
     * volatile so a read from another thread sees the bitmap most recently shown.
     */
    private volatile Bitmap currentBitmap;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        glView = new ImageGLSurfaceView(context, null);
        addView(glView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        brushEditor = new BrushEditor(context);
        addView(brushEditor, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A new edit: drops the entries after the shown one, appends the bitmap and shows it. Null is ignored. */
    public void setImageSource(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Trims redo entries: with five entries and historyIndex 2 after two undos, entries 4 and
        // 3 go, the new bitmap becomes entry 3 and historyIndex 3.
        while (historyBitmaps.size() > historyIndex + 1) {
            historyBitmaps.remove(historyBitmaps.size() - 1);
        }
        historyBitmaps.add(bitmap);
        historyIndex = historyBitmaps.size() - 1;
        setImageSourceUndoRedo(bitmap);
    }

    /** Shows a history entry without touching the history. */
    public void setImageSourceUndoRedo(Bitmap bitmap) {
        // Kept for getCurrentBitmap, which returns what is shown rather than the last history
        // entry.
        currentBitmap = bitmap;
        source.setImageBitmap(bitmap);
        glView.setImageBitmap(bitmap);
        // Showing also makes the whole editor visible in case it was hidden.
        setVisibility(VISIBLE);
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public ImageGLSurfaceView getGLSurfaceView() {
        return glView;
    }

    /** The preview's filter chain; "" shows the photo unfiltered. */
    public void setFilterEffect(String config) {
        glView.setFilterWithConfig(config);
    }

    public void setFilterIntensity(float intensity) {
        glView.setFilterIntensity(intensity);
    }
}
