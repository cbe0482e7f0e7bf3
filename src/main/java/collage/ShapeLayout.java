/*
 * Builds a collage cell from a polygon, a photo and an optional mask: the constructor derives the
 * closed path, bounds and starting photo matrix, contains hit-tests the polygon, and draw uses
 * whatever the public matrix holds at that moment.
 */
package collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/** One photo cell of a collage: shapes[0] is its polygon with the photo drawn inside. */
public final class ShapeLayout {
    public final Cell[] shapes;

    public ShapeLayout(PointF[] polygon, Bitmap photo, Bitmap mask) {
        shapes = new Cell[] {new Cell(polygon, photo, mask)};
    }

    public static final class Cell {
        public final PointF[] polygon;
        public final Path path = new Path();
        public final RectF bounds = new RectF();
        public final Bitmap photo;
        /** Alpha mask stretched over the bounds, or null. */
        public final Bitmap mask;
        /** Places the photo; it starts centre-cropped to the bounds. */
        public final Matrix matrix = new Matrix();

        Cell(PointF[] polygon, Bitmap photo, Bitmap mask) {
            this.polygon = polygon;
            this.photo = photo;
            this.mask = mask;
            // Bounds start as the first vertex and grow to enclose every other one, so the polygon
            // needs at least one point.
            bounds.set(polygon[0].x, polygon[0].y, polygon[0].x, polygon[0].y);
            path.moveTo(polygon[0].x, polygon[0].y);
            for (int i = 1; i < polygon.length; i++) {
                bounds.union(polygon[i].x, polygon[i].y);
                path.lineTo(polygon[i].x, polygon[i].y);
            }
            path.close();
            // Centre-crop: the larger ratio makes the photo cover the bounds; bounds 200x100 at
            // the origin with a 400x400 photo give scale 0.5 and a translate of (0, −50), trimming
            // 50 px top and bottom.
            float scale = Math.max(bounds.width() / photo.getWidth(), bounds.height() / photo.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.centerX() - photo.getWidth() * scale / 2,
                    bounds.centerY() - photo.getHeight() * scale / 2);
        }

        /** Whether the point lies inside the polygon (even-odd rule). */
        public boolean contains(float x, float y) {
            boolean inside = false;
            for (int i = 0, j = polygon.length - 1; i < polygon.length; j = i++) {
                PointF a = polygon[i], b = polygon[j];
                // An edge counts only if it straddles the line through y, which also keeps b.y −
                // a.y nonzero, and crosses it right of x.
                if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) {
                    inside = !inside;
                }
            }
            return inside;
        }

        /** Draws the photo clipped to the polygon, then keeps only what the mask covers. */
        public void draw(Canvas canvas, Paint photoPaint, Paint maskPaint) {
            // The layer limited to the bounds keeps the mask's blending to this cell's own pixels
            // before restoreToCount merges it back.
            int saved = canvas.saveLayer(bounds, null);
            canvas.clipPath(path);
            canvas.drawBitmap(photo, matrix, photoPaint);
            if (mask != null) {
                canvas.drawBitmap(mask, null, bounds, maskPaint);
            }
            canvas.restoreToCount(saved);
        }
    }
}
