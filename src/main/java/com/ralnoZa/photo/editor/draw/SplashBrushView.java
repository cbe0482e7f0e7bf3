/*
 * Previews the brush for the splash screen. onDraw fills a circle at the view's centre with
 * paintHolder.paint, which callers can recolour, and strokes a fixed pink ring over it while
 * shapeVisible is true. setShapeRadius redraws at once, and the radius is capped so the circle
 * always fits inside the view.
 */
package com.ralnoZa.photo.editor.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Brush preview: a centred circle of the brush radius in paintHolder's paint, ringed while shapeVisible. */
public class SplashBrushView extends View {
    public boolean shapeVisible = true;
    /**
     * Final and public, so callers change the fill by modifying this Paint; a redraw is then
     * needed before the change shows.
     */
    public final PaintHolder paintHolder = new PaintHolder();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius = 30;

    public SplashBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // White until a caller changes it.
        paintHolder.paint.setColor(0xFFFFFFFF);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0xFFFF4081);
        // About 2 dp wide on any screen density.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setShapeRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Capped at half the shorter side: a radius of 80 in a 100×120 view is drawn as 50.
        float r = Math.min(radius, Math.min(getWidth(), getHeight()) / 2f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paintHolder.paint);
        if (shapeVisible) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, ringPaint);
    }

    public static final class PaintHolder {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
