/*
 * Moves and pinch-scales the view it is attached to, and lets touches that start on a see-through
 * pixel of an image fall through to whatever lies below. Each event is copied and mapped through
 * the view's own matrix, so positions are measured in a frame that does not shift as the view is
 * translated or scaled. The fields carry state from one event of a gesture to the next: the last
 * position of the finger being followed, and the finger spacing and scale taken when a second
 * finger lands.
 */
package touch;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Drags the touched view with one finger and pinch-scales it with two. On an image view, a touch
 * that starts on a transparent pixel is left to the view underneath.
 */
public class CustomTouchListener implements View.OnTouchListener {
    /**
     * lastX and lastY hold the followed finger's last mapped position, so each move adds only the
     * change since the previous event. A startDistance of 0 means no pinch is active.
     */
    private float lastX, lastY, startDistance, startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning false on the down event means this listener gets none of the rest of the
        // gesture, so the touch can reach the view underneath.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !hitsImage(view, event.getX(), event.getY())) {
            return false;
        }
        // Work in the parent's coordinates, which do not move with the view.
        MotionEvent parentEvent = MotionEvent.obtain(event);
        // The view matrix carries its translation and scale, so mapping through it keeps the drag
        // delta from feeding back on itself as the view moves.
        parentEvent.transform(view.getMatrix());
        // Follow the first finger that stays down.
        int pointer = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        float x = parentEvent.getX(pointer), y = parentEvent.getY(pointer);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(parentEvent);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1 && startDistance > 0) {
                    // The scale follows the ratio of current to starting finger spacing; for
                    // example, a startScale of 1 with fingers going from 100 to 150 apart gives
                    // 1.5. It never drops below 0.1.
                    float scale = Math.max(0.1f, startScale * distance(parentEvent) / startDistance);
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else {
                    view.setTranslationX(view.getTranslationX() + x - lastX);
                    view.setTranslationY(view.getTranslationY() + y - lastY);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After any finger lifts, moves translate until a new second finger sets a fresh
                // start distance, even if two fingers are still down.
                startDistance = 0;
                break;
            default:
                break;
        }
        // These are updated on every action, down included, so the first move is measured from the
        // touch-down point.
        lastX = x;
        lastY = y;
        parentEvent.recycle();
        return true;
    }

    private static float distance(MotionEvent event) {
        // Only pointers 0 and 1 count toward the spacing; any further fingers are ignored.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * A view that is not an ImageView always counts as hit. An image without a bitmap never does,
     * so its touches always pass through.
     */
    private static boolean hitsImage(View view, float x, float y) {
        if (!(view instanceof ImageView)) {
            return true;
        }
        ImageView imageView = (ImageView) view;
        Drawable drawable = imageView.getDrawable();
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Matrix inverse = new Matrix();
        imageView.getImageMatrix().invert(inverse);
        // The touch point has the padding removed and is then mapped through the inverse image
        // matrix, which undoes the view's fit and scale and gives drawable coordinates.
        float[] point = {x - imageView.getPaddingLeft(), y - imageView.getPaddingTop()};
        inverse.mapPoints(point);
        // Drawable coordinates are rescaled to bitmap pixels. For example, a bitmap 200 pixels
        // wide with an intrinsic width of 100 turns x 30 into pixel 60.
        int bx = (int) (point[0] * bitmap.getWidth() / drawable.getIntrinsicWidth());
        int by = (int) (point[1] * bitmap.getHeight() / drawable.getIntrinsicHeight());
        // The top byte of the ARGB pixel is its alpha. A point outside the bitmap, or a fully
        // transparent pixel, counts as a miss.
        return bx >= 0 && by >= 0 && bx < bitmap.getWidth() && by < bitmap.getHeight()
                && (bitmap.getPixel(bx, by) >>> 24) != 0;
    }
}
