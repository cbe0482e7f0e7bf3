/*
 * Records finger strokes as paths and draws them above whatever sits beneath the view. A down
 * builds fresh paints from the current mode, colour and size and adds them to drawnPaths straight
 * away, so the stroke shows while drawn; moves extend the one shared Path; up or cancel stores the
 * group for undo and tells changeListener. Setters therefore only affect strokes begun after them.
 */
package com.ralnoZa.photo.editor.Editor;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import photoeditor.BrushViewChangeListener;

/**
 * The paint layer over the photo. While drawing is on, each touch from down to up is one stroke:
 * its LinePaths (one in paint mode, two in neon mode: glow and core) go into drawnPaths and, as one
 * group, onto undoPaths, and redoPaths is emptied. The eraser clears the layer along the stroke.
 */
public class BrushEditor extends View {
    /** One drawn path with the paint it is drawn with. */
    public static final class LinePath {
        public final Path path;
        public final Paint paint;

        public LinePath(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    /**
     * Every LinePath in draw order; the neon glow and core of one stroke are two entries sharing
     * one Path.
     */
    public final Stack<LinePath> drawnPaths = new Stack<>();
    public final Stack<List<LinePath>> undoPaths = new Stack<>();
    public final Stack<List<LinePath>> redoPaths = new Stack<>();
    public BrushViewChangeListener changeListener;
    private int drawMode = 1;
    private int brushColor = Color.WHITE;
    private float brushSize = 30, eraserSize = 20;
    private boolean drawing, erasing;
    private Path currentPath;
    private List<LinePath> currentGroup;
    private float lastX, lastY;

    public BrushEditor(Context context) {
        this(context, null);
    }

    public BrushEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // BlurMaskFilter, used for the neon glow, is not drawn under hardware acceleration, so the
        // view uses a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** 1 plain paint, 2 neon. */
    public void setDrawMode(int mode) {
        drawMode = mode;
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    public void setBrushEraserSize(float size) {
        eraserSize = size;
    }

    /** Turns touch drawing on (in paint mode, leaving the eraser) or off. */
    public void setBrushDrawingMode(boolean on) {
        drawing = on;
        erasing = false;
    }

    public void brushEraser() {
        drawing = true;
        erasing = true;
    }

    public void clearAll() {
        drawnPaths.clear();
        undoPaths.clear();
        redoPaths.clear();
        invalidate();
    }

    /** Draws every stroke on its own layer, so the eraser clears strokes only. */
    public void drawStrokes(Canvas canvas) {
        // One offscreen layer for all strokes: CLEAR empties pixels only in this layer, so the
        // eraser removes earlier strokes without punching through views beneath, and strokes added
        // after an eraser pass draw over the cleared area again.
        int save = canvas.saveLayer(null, null);
        for (LinePath linePath : drawnPaths) {
            canvas.drawPath(linePath.path, linePath.paint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawStrokes(canvas);
    }

    private List<LinePath> newGroup(Path path) {
        List<LinePath> group = new ArrayList<>();
        // CLEAR ignores the paint's colour, so only the width matters for the eraser.
        if (erasing) {
            Paint paint = strokePaint(Color.BLACK, eraserSize);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            group.add(new LinePath(path, paint));
        } else if (drawMode == 2) {
            Paint glow = strokePaint(brushColor, brushSize);
            // With brushSize 30 the glow is 30 wide blurred by radius 15, and the white core on
            // the same Path is 7.5 wide.
            glow.setMaskFilter(new BlurMaskFilter(brushSize / 2, BlurMaskFilter.Blur.NORMAL));
            group.add(new LinePath(path, glow));
            group.add(new LinePath(path, strokePaint(Color.WHITE, brushSize / 4)));
        } else {
            group.add(new LinePath(path, strokePaint(brushColor, brushSize)));
        }
        return group;
    }

    private static Paint strokePaint(int color, float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while drawing is off lets the touch fall through to views behind.
        if (!drawing) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                currentGroup = newGroup(currentPath);
                drawnPaths.addAll(currentGroup);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // currentPath is null when a gesture began before drawing was turned on, so moves
                // and ups without a down are ignored.
                if (currentPath != null) {
                    // Smoothing: the previous point is the control and the midpoint the end, e.g.
                    // last (0,0) and now (10,20) give quadTo(0,0,5,10).
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    // The last segment reaches the final touch point that the midpoint smoothing
                    // stopped short of.
                    currentPath.lineTo(x, y);
                    undoPaths.push(currentGroup);
                    redoPaths.clear();
                    currentPath = null;
                    if (changeListener != null) {
                        changeListener.onViewAdd(this);
                    }
                }
                break;
            default:
                // Other actions, such as extra fingers, are consumed without drawing or redrawing.
                return true;
        }
        invalidate();
        return true;
    }
}
