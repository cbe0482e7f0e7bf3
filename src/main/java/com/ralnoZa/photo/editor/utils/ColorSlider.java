/*
 * Draws a fixed palette as equal cells along the width and turns touches into a selection.
 * onTouchEvent maps the finger's x position to a cell index, redraws, and notifies the single
 * listener only when the index changes. Both listener types are stored as OnColorChangeListener,
 * so setting one replaces the other.
 */
package com.ralnoZa.photo.editor.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A row of colour swatches; touching or sliding along it selects the swatch under the finger. */
public class ColorSlider extends View {
    public interface OnColorChangeListener {
        void onColorChanged(int color);
    }

    /** The same callback under the name the splash screen uses. */
    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    /**
     * Index 0, white, is selected at start, and no callback fires for it.
     */
    static final int[] COLORS = {Color.WHITE, Color.BLACK, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5,
            0xFF2196F3, 0xFF00BCD4, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF9E9E9E};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;
    private OnColorChangeListener listener;

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        selectorPaint.setColor(Color.GRAY);
    }

    /** Colour of the ring drawn around the selected swatch. */
    public void setSelectorColor(int color) {
        selectorPaint.setColor(color);
        invalidate();
    }

    public void setListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    public void setListener(OnColorSelectedListener listener) {
        // Adapted through a method reference, so either interface type reaches the same stored
        // callback.
        this.listener = listener::onColorSelected;
    }

    public int getSelectedColor() {
        return COLORS[selected];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The cell width follows from the view width, for example 700 / 14 = 50 px per swatch.
        float cell = getWidth() / (float) COLORS.length;
        // The selector ring has radius r and the swatch 0.8 r, leaving a gap between them. In a
        // 50×60 cell, r is 20 and the swatch radius 16.
        float r = Math.min(cell, getHeight()) * 0.4f;
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            float cx = cell * i + cell / 2, cy = getHeight() / 2f;
            canvas.drawCircle(cx, cy, r * 0.8f, paint);
            if (i == selected) {
                canvas.drawCircle(cx, cy, r, selectorPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        // Example: x = 260 in a 700 px view gives 260 / 700 × 14 = 5.2, so index 5.
        int index = (int) (event.getX() / getWidth() * COLORS.length);
        // Touches dragged past either end still pick the first or last swatch instead of indexing
        // out of range.
        index = Math.max(0, Math.min(COLORS.length - 1, index));
        // Sliding within one swatch fires the listener once, not on every move event.
        if (index != selected) {
            selected = index;
            invalidate();
            if (listener != null) {
                listener.onColorChanged(COLORS[index]);
            }
        }
        return true;
    }
}
