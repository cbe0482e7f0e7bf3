/*
 * Base of every sticker: subclasses supply size, content drawing and opacity, and this class turns
 * the matrix into drawing, corners, centre and hit tests in view coordinates.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * One item on a StickerView: content of getWidth() x getHeight() placed by a matrix (position,
 * scale, rotation, flip). Hidden stickers (visible false) are neither drawn nor hit.
 */
public abstract class Sticker {
    public boolean visible = true;
    /**
     * Maps content coordinates to view coordinates; StickerView edits it directly.
     */
    protected final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content in its own coordinates; the caller has applied the matrix. */
    protected abstract void drawContent(Canvas canvas);

    /** 0 (transparent) to 255 (opaque). */
    public abstract void setOpacity(int alpha);

    public void draw(Canvas canvas) {
        // save and restore keep the matrix from applying to whatever the canvas draws next.
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    /** Corners in view coordinates: left-top, right-top, left-bottom, right-bottom (x, y pairs). */
    public float[] getCorners() {
        float w = getWidth(), h = getHeight();
        // Corner order matches StickerIcon gravity, so corner g is at pts[2g] and pts[2g+1].
        float[] pts = {0, 0, w, 0, 0, h, w, h};
        matrix.mapPoints(pts);
        return pts;
    }

    public PointF getCenter() {
        float[] pt = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(pt);
        return new PointF(pt[0], pt[1]);
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix scaled to zero has no inverse, and then nothing is hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] pt = {x, y};
        inverse.mapPoints(pt);
        // Example: scale 2 then translate 10 maps view point (30, 30) back to (10, 10), inside a
        // 20 x 20 sticker; edges count as inside.
        return pt[0] >= 0 && pt[1] >= 0 && pt[0] <= getWidth() && pt[1] <= getHeight();
    }
}
