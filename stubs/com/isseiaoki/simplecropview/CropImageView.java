// Stand-in for simplecropview's CropImageView (not served): a movable crop frame over the fitted image,
// free or fixed-ratio, rotation by 90 degrees and the crop of the frame in bitmap pixels.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /**
     * Only these two modes; the library's enum also has fixed ratios such as SQUARE, and circle
     * modes.
     */
    public enum CropMode { FREE, CUSTOM }

    public enum RotateDegrees {
        /**
         * Only quarter turns; the library also offers 180 and 270 degrees in both directions.
         */
        ROTATE_90D(90), ROTATE_M90D(-90);
        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private volatile Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private float ratioX = 1, ratioY = 1;
    // Frame in bitmap pixels.
    private final RectF frame = new RectF();
    private float scale = 1, offsetX, offsetY, lastX, lastY;
    private int dragCorner = -2;

    /**
     * Styled XML attributes such as the crop mode are not read here, unlike the library, which
     * also has one- and three-argument constructors.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        fitFrame();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        fitFrame();
    }

    public void setCustomRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        setCropMode(CropMode.CUSTOM);
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.setRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** The part of the image inside the frame, at the image's own resolution; no view state is touched. */
    public Bitmap getCroppedBitmap() {
        Bitmap src = bitmap;
        if (src == null) return null;
        int l = Math.max(0, Math.round(frame.left)), t = Math.max(0, Math.round(frame.top));
        int r = Math.min(src.getWidth(), Math.round(frame.right)), b = Math.min(src.getHeight(), Math.round(frame.bottom));
        return Bitmap.createBitmap(src, l, t, Math.max(1, r - l), Math.max(1, b - t));
    }

    private void fitFrame() {
        if (bitmap == null) return;
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (cropMode == CropMode.CUSTOM) {
            float r = ratioX / ratioY;
            if (w / h > r) w = h * r; else h = w / r;
        }
        frame.set((bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, (bitmap.getWidth() + w) / 2, (bitmap.getHeight() + h) / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        float pad = 16 * density;
        scale = Math.min((getWidth() - 2 * pad) / bitmap.getWidth(), (getHeight() - 2 * pad) / bitmap.getHeight());
        offsetX = (getWidth() - bitmap.getWidth() * scale) / 2;
        offsetY = (getHeight() - bitmap.getHeight() * scale) / 2;
        RectF img = new RectF(offsetX, offsetY, offsetX + bitmap.getWidth() * scale, offsetY + bitmap.getHeight() * scale);
        canvas.drawBitmap(bitmap, null, img, null);
        RectF f = new RectF(offsetX + frame.left * scale, offsetY + frame.top * scale,
                offsetX + frame.right * scale, offsetY + frame.bottom * scale);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawRect(img.left, img.top, img.right, f.top, paint);
        canvas.drawRect(img.left, f.bottom, img.right, img.bottom, paint);
        canvas.drawRect(img.left, f.top, f.left, f.bottom, paint);
        canvas.drawRect(f.right, f.top, img.right, f.bottom, paint);
        paint.setColor(0xFFFFFFFF);
        for (int i = 0; i < 4; i++) canvas.drawCircle(cornerX(f, i), cornerY(f, i), 6 * density, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        canvas.drawRect(f, paint);
    }

    // Corners 0..3: top-left, top-right, bottom-right, bottom-left.
    private static float cornerX(RectF r, int i) {
        return i == 0 || i == 3 ? r.left : r.right;
    }

    private static float cornerY(RectF r, int i) {
        return i < 2 ? r.top : r.bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || scale <= 0) return false;
        float x = (event.getX() - offsetX) / scale, y = (event.getY() - offsetY) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float reach = 24 * density / scale;
                dragCorner = frame.contains(x, y) ? -1 : -2;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - cornerX(frame, i), y - cornerY(frame, i)) < reach) dragCorner = i;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner == -1) {
                    float dx = Math.max(-frame.left, Math.min(x - lastX, bitmap.getWidth() - frame.right));
                    float dy = Math.max(-frame.top, Math.min(y - lastY, bitmap.getHeight() - frame.bottom));
                    frame.offset(dx, dy);
                } else if (dragCorner >= 0) {
                    resize(x, y);
                }
                invalidate();
                break;
            default:
                dragCorner = -2;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    // Drags the corner to (x, y) with the opposite corner fixed, inside the image and, in CUSTOM, at the ratio.
    private void resize(float x, float y) {
        int dirX = dragCorner == 0 || dragCorner == 3 ? -1 : 1, dirY = dragCorner < 2 ? -1 : 1;
        float ax = cornerX(frame, (dragCorner + 2) % 4), ay = cornerY(frame, (dragCorner + 2) % 4);
        float min = 40 * density / scale;
        float w = Math.min((x - ax) * dirX, dirX > 0 ? bitmap.getWidth() - ax : ax);
        float h = Math.min((y - ay) * dirY, dirY > 0 ? bitmap.getHeight() - ay : ay);
        if (cropMode == CropMode.CUSTOM) {
            float r = ratioX / ratioY;
            if (w / h > r) w = h * r; else h = w / r;
        }
        if (w < min || h < min) return;
        frame.set(Math.min(ax, ax + dirX * w), Math.min(ay, ay + dirY * h), Math.max(ax, ax + dirX * w), Math.max(ay, ay + dirY * h));
    }
}
