// Stand-in for cardview's package-private RoundRectDrawable (not reachable in the served cardview 1.0.0).
package q;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Rounded card background: a = corner radius, e = shadow padding, f/g = compat padding/prevent corner overlap. */
public class b_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public b_2(int color, float radius) {
        paint.setColor(color);
        this.a = radius;
    }

    /** Insets the drawn rect by the padding when compat padding is on. */
    public void c(Rect rect) {
        if (rect == null) {
            rect = getBounds();
        }
        bounds.set(rect);
        if (f) {
            float vertical = c_2.a(e, a, g);
            float horizontal = g ? (float) (e + (1 - c_2.a) * a) : e;
            bounds.inset(horizontal, vertical);
        }
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        c(rect);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(bounds, a, a, paint);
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
