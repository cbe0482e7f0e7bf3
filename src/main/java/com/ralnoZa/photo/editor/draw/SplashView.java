/*
 * Colour-splash canvas. The colour and grey images are given through setImages, and resetView
 * copies the grey into a mutable resultBitmap with its own Canvas. Strokes draw on that canvas
 * with a paint whose BitmapShader is displayBitmap, so brushed pixels take displayBitmap's pixels
 * at the same image coordinates. updateTransform rebuilds imageMatrix from the fit, scale and pan
 * whenever any of them changes. Touches in paint mode are mapped through its inverse. updateBrush
 * must run whenever opacity, brushRadius or the fit changes; onSizeChanged, refresh and each
 * touch-down call it.
 */
package com.ralnoZa.photo.editor.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ralnoZa.photo.editor.activities.SplashActivity;

/**
 * Colour-splash canvas. resultBitmap (image size) starts as the grey base; in mode 0 a stroke paints
 * displayBitmap (colour, grey or tinted grey) back onto it at the same image pixels, with radius
 * brushRadius (in fitted-view units) and alpha opacity. Mode 1 pans with one finger and zooms with two.
 * imageMatrix maps image to view: the fit to the view times scale, plus the pan.
 */
public class SplashView extends View {
    public Bitmap displayBitmap;
    public final Matrix imageMatrix = new Matrix();
    /**
     * A copy of imageMatrix's nine values, refreshed on each transform change.
     */
    public final float[] matrixValues = new float[9];
    public Bitmap resultBitmap;
    /**
     * 1 pans and zooms; any other value paints.
     */
    public int mode;
    public int drawMode;
    /**
     * Measured in view pixels at scale 1; updateBrush turns it into image pixels.
     */
    public float brushRadius = 30;
    public int opacity = 255;
    public float scale = 1;
    /**
     * Applied only when updateScale copies it into scale.
     */
    public float scaleFactor = 1;
    private Bitmap colorBitmap, grayBase;
    private Canvas resultCanvas;
    private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;
    /**
     * fit is the view-per-image-pixel ratio at scale 1. lastX and lastY hold view coordinates
     * while panning but image coordinates while painting.
     */
    private float fit = 1, panX, panY, lastX, lastY;

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zoom is kept between 1 and 8 times the fitted size.
                float next = Math.max(1, Math.min(8, scale * detector.getScaleFactor()));
                // The pan offset is scaled with the zoom, so the image point under the offset
                // keeps its relative place. Going from 2× to 3× turns a 100 px pan into 150 px.
                panX *= next / scale;
                panY *= next / scale;
                scale = next;
                updateTransform();
                return true;
            }
        });
    }

    /** The splash screen's photo: colour from SplashActivity.originalBitmap over its grey copy. */
    public void initCanvas() {
        setImages(SplashActivity.originalBitmap, SplashActivity.grayBitmap);
    }

    public void setImages(Bitmap color, Bitmap gray) {
        colorBitmap = color;
        grayBase = gray;
        resetView();
    }

    /** Back to the grey photo with no strokes, colour as the brush source, fitted and centred. */
    public void resetView() {
        // Copied, so strokes never alter grayBase and a later reset starts from the clean grey
        // image.
        resultBitmap = grayBase.copy(Bitmap.Config.ARGB_8888, true);
        resultCanvas = new Canvas(resultBitmap);
        // Colour is the brush source again; refresh rebuilds the shader for it.
        displayBitmap = colorBitmap;
        scale = 1;
        centerImage();
        refresh();
    }

    public void updateTransform() {
        // Skipped before layout, when a zero width would give a zero fit and scale the image to
        // nothing.
        if (resultBitmap == null || getWidth() == 0) return;
        // For a 1080×1920 view and a 2000×1000 image, fit is min(0.54, 1.92) = 0.54, so the whole
        // image fits across the width.
        fit = Math.min((float) getWidth() / resultBitmap.getWidth(), (float) getHeight() / resultBitmap.getHeight());
        float s = fit * scale;
        imageMatrix.setScale(s, s);
        // Centres the scaled image, then adds the pan. In that example at scale 1, the image is
        // 1080×540 on screen and sits 690 px down.
        imageMatrix.postTranslate((getWidth() - resultBitmap.getWidth() * s) / 2 + panX, (getHeight() - resultBitmap.getHeight() * s) / 2 + panY);
        imageMatrix.getValues(matrixValues);
        invalidate();
    }

    public void centerImage() {
        panX = 0;
        panY = 0;
        updateTransform();
    }

    public void updateScale() {
        scale = scaleFactor;
        updateTransform();
    }

    public void updateDrawMode() {
        mode = drawMode;
    }

    /** Takes up a new displayBitmap as the brush source. */
    public void refresh() {
        // Without a bitmap the shader is cleared and strokes use the paint's plain colour. With
        // CLAMP, a resultBitmap larger than displayBitmap repeats displayBitmap's edge pixels
        // beyond it.
        brushPaint.setShader(displayBitmap == null ? null : new BitmapShader(displayBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        updateBrush();
        invalidate();
    }

    public void redraw() {
        refresh();
    }

    public void updateBrush() {
        brushPaint.setAlpha(opacity);
        // The width is in image pixels, because strokes are drawn onto resultBitmap. With
        // brushRadius 30 and fit 0.5, the stroke is 120 image pixels wide, which shows as 60 view
        // pixels at scale 1.
        brushPaint.setStrokeWidth(2 * brushRadius / fit);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateTransform();
        updateBrush();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn through imageMatrix, so panning and zooming never touch resultBitmap's pixels.
        if (resultBitmap != null) canvas.drawBitmap(resultBitmap, imageMatrix, imagePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (resultBitmap == null) return false;
        int action = event.getActionMasked();
        if (mode == 1) {
            scaleDetector.onTouchEvent(event);
            // Panning is only for single-finger moves while no pinch is active, so a pinch does
            // not also drag the image.
            if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                panX += event.getX() - lastX;
                panY += event.getY() - lastY;
                updateTransform();
            }
            // Updated on every event, including down, so the first move pans by its own step only.
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
        // The touch is mapped through the inverse matrix into resultBitmap pixels, so strokes land
        // on the same image spot at any zoom or pan.
        float[] p = {event.getX(), event.getY()};
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        inverse.mapPoints(p);
        if (action == MotionEvent.ACTION_DOWN) {
            // Refreshed at the start of each stroke, so opacity or radius changes made since the
            // last stroke take effect.
            updateBrush();
            resultCanvas.drawPoint(p[0], p[1], brushPaint);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Joins the previous image point to this one, so fast moves leave no gaps.
            resultCanvas.drawLine(lastX, lastY, p[0], p[1], brushPaint);
        }
        lastX = p[0];
        lastY = p[1];
        invalidate();
        return true;
    }
}
