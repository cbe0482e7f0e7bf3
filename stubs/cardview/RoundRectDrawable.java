// Stand-in for cardview's package-private RoundRectDrawable (not reachable in the served cardview 1.0.0).
package cardview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Rounded card background, inset by its shadow padding when compat padding is on. */
public class RoundRectDrawable extends Drawable {
    public float radius;
    /**
     * Writing these fields re-insets nothing until bounds change, whereas cardview's setters also
     * update bounds and redraw.
     */
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public RoundRectDrawable(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    /** Insets the drawn rect by the padding when compat padding is on. */
    public void updateBounds(Rect rect) {
        if (rect == null) {
            rect = getBounds();
        }
        bounds.set(rect);
        if (insetForPadding) {
            float vertical = RoundRectDrawableWithShadow.calculateVerticalPadding(padding, radius, insetForRadius);
            float horizontal = insetForRadius ? (float) (padding + (1 - RoundRectDrawableWithShadow.COS_45) * radius) : padding;
            bounds.inset(horizontal, vertical);
        }
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        updateBounds(rect);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws with no tint, whereas cardview's draw also applies a tint filter.
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
