/*
 * Holds stickers in z-order, draws them over the child views and runs a small touch state machine.
 * ACTION_DOWN picks an icon of the selected sticker or the topmost sticker and snapshots its
 * matrix into downMatrix; each move rebuilds the matrix from that snapshot by drag offset, pinch
 * scale and angle, or the icon's event; up and pointer-up end the gesture. mid, oldDistance and
 * oldRotation are the pivot and references shared by pinch and icon gestures.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that draws stickers over its children. Tap selects a sticker (it gets a frame and the
 * corner icons), one finger drags it, two fingers zoom and rotate it, and a touch on an icon goes
 * to that icon's event. Nothing reacts while locked. With constrained set, a sticker's centre
 * stays inside the view.
 */
public class StickerView extends FrameLayout {
    public interface StickerListener {
        void openTextEditor(Sticker sticker);
    }

    /**
     * Values of mode: no gesture, one-finger drag, two-finger pinch, or a touch that began on a
     * corner icon.
     */
    private static final int NONE = 0, DRAG = 1, PINCH = 2, ICON = 3;

    /**
     * Draw order: the last sticker draws on top and is hit first.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<StickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Matrix at gesture start; each move rebuilds from it, so per-event rounding never builds up.
     */
    private final Matrix downMatrix = new Matrix();
    private final PointF mid = new PointF();
    public Sticker handlingSticker;
    /**
     * Stays set after deselection, unlike handlingSticker.
     */
    private Sticker lastHandlingSticker;
    public boolean constrained;
    private boolean locked;
    public StickerListener onStickerOperationListener;
    private int mode = NONE;
    private StickerIcon currentIcon;
    private float downX, downY, oldDistance, oldRotation;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public List<Sticker> getStickers() {
        // The live list, so a caller's changes affect drawing and hit order.
        return stickers;
    }

    /** Adds a sticker centred at half the view's size and selects it. */
    public void addSticker(Sticker sticker) {
        float w = getWidth(), h = getHeight();
        if (w > 0 && h > 0) {
            // Example: a 1000 x 800 view and a 500 x 200 sticker give min(2, 4) / 2 = 1, so the
            // sticker fills half the tighter side.
            float scale = Math.min(w / sticker.getWidth(), h / sticker.getHeight()) / 2;
            sticker.matrix.setScale(scale, scale);
            // Centres the scaled content: offsets (1000 - 500) / 2 = 250 and (800 - 200) / 2 =
            // 300; before layout the sticker keeps its current matrix.
            sticker.matrix.postTranslate((w - sticker.getWidth() * scale) / 2, (h - sticker.getHeight() * scale) / 2);
        }
        stickers.add(sticker);
        setHandlingSticker(sticker);
    }

    public void remove(Sticker sticker) {
        stickers.remove(sticker);
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        invalidate();
    }

    /** Selects a sticker, or deselects with null; the last one selected is still known afterwards. */
    public void setHandlingSticker(Sticker sticker) {
        handlingSticker = sticker;
        if (sticker != null) {
            lastHandlingSticker = sticker;
        }
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public Sticker getLastHandlingSticker() {
        return lastHandlingSticker;
    }

    public void setStickerLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setIcons(List<StickerIcon> list) {
        icons.clear();
        // Order matters: activeIcons gives each corner to the first matching icon.
        icons.addAll(list);
        invalidate();
    }

    public void flipCurrentSticker() {
        Sticker s = handlingSticker;
        if (s != null) {
            // preScale about the content centre mirrors in the sticker's own space, so a rotated
            // sticker flips about its own axis and stays in place.
            s.matrix.preScale(-1, 1, s.getWidth() / 2f, s.getHeight() / 2f);
            invalidate();
        }
    }

    public void alignHorizontally() {
        Sticker s = handlingSticker;
        if (s != null) {
            // Moves only along x until the sticker's centre meets the view's vertical centre line.
            s.matrix.postTranslate(getWidth() / 2f - s.getCenter().x, 0);
            invalidate();
        }
    }

    /** Icon drag: scales and turns the selected sticker about its centre, following the finger. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        // Uses the references set at the icon's ACTION_DOWN, where mid is the sticker centre: a
        // finger moving from 100 px to 150 px away scales by 1.5 and turns by the change in angle.
        applyGesture(distance(mid.x, mid.y, event.getX(), event.getY()), angle(mid.x, mid.y, event.getX(), event.getY()));
    }

    /** Draws the visible stickers only (no frame or icons). */
    public void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            if (sticker.visible) {
                sticker.draw(canvas);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children first, then stickers, then the frame and icons, so the selection decoration is
        // on top.
        super.dispatchDraw(canvas);
        drawStickers(canvas);
        Sticker s = handlingSticker;
        // A locked view or hidden selection draws stickers but no frame or icons.
        if (locked || s == null || !s.visible) {
            return;
        }
        float[] c = s.getCorners();
        // The four edges from the corner order: top, left, right, bottom.
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
        for (StickerIcon icon : activeIcons(s)) {
            icon.draw(canvas);
        }
    }

    /**
     * One icon per corner: EDIT only on text stickers, FLIP only on the others, and of two icons on
     * one corner the first given wins.
     */
    private List<StickerIcon> activeIcons(Sticker s) {
        List<StickerIcon> out = new ArrayList<>();
        // Gravity must be 0 to 3, since it indexes this array and the corner pairs.
        boolean[] taken = new boolean[4];
        float[] c = s.getCorners();
        boolean text = s instanceof TextSticker;
        for (StickerIcon icon : icons) {
            int g = icon.gravity;
            if (taken[g] || ("EDIT".equals(icon.tag) && !text) || ("FLIP".equals(icon.tag) && text)) {
                continue;
            }
            taken[g] = true;
            // Positions are written into the shared icon objects on each call, so hit tests use
            // the places last computed for drawing.
            icon.x = c[g * 2];
            icon.y = c[g * 2 + 1];
            out.add(icon);
        }
        return out;
    }

    private StickerIcon findIcon(float x, float y) {
        Sticker s = handlingSticker;
        if (s == null || !s.visible) {
            return null;
        }
        for (StickerIcon icon : activeIcons(s)) {
            if (icon.hit(x, y)) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        // Searches from the end so the topmost visible sticker wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker s = stickers.get(i);
            if (s.visible && s.contains(x, y)) {
                return s;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Takes the gesture from the children only when the down lands on an icon or a
            // sticker; other touches reach the children.
            return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked) {
            // Locked: plain layout handling, so stickers ignore touch.
            return super.onTouchEvent(ev);
        }
        float x = ev.getX(), y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Icons are tested before stickers, so a handle lying over another sticker still
                // wins.
                currentIcon = findIcon(x, y);
                if (currentIcon != null) {
                    mode = ICON;
                    PointF center = handlingSticker.getCenter();
                    startGesture(center.x, center.y, distance(center.x, center.y, x, y), angle(center.x, center.y, x, y));
                    return true;
                }
                Sticker hit = findSticker(x, y);
                // A tap on empty space deselects, and returning false stops the rest of that
                // gesture from arriving.
                setHandlingSticker(hit);
                if (hit == null) {
                    return false;
                }
                // Moving the hit sticker to the end raises it to the top of the z-order.
                stickers.remove(hit);
                stickers.add(hit);
                mode = DRAG;
                downX = x;
                downY = y;
                downMatrix.set(hit.matrix);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch, pivoting on the midpoint between the
                // fingers; a third finger changes nothing.
                if (handlingSticker != null && ev.getPointerCount() == 2) {
                    mode = PINCH;
                    float x0 = ev.getX(0), y0 = ev.getY(0), x1 = ev.getX(1), y1 = ev.getY(1);
                    startGesture((x0 + x1) / 2, (y0 + y1) / 2, distance(x0, y0, x1, y1), angle(x0, y0, x1, y1));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Sticker s = handlingSticker;
                if (s == null) {
                    break;
                }
                if (mode == DRAG) {
                    // Snapshot plus the total offset since the down, not a sum of per-move deltas.
                    s.matrix.set(downMatrix);
                    s.matrix.postTranslate(x - downX, y - downY);
                } else if (mode == PINCH && ev.getPointerCount() >= 2) {
                    applyGesture(distance(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1)), angle(ev.getX(0), ev.getY(0), ev.getX(1), ev.getY(1)));
                } else if (mode == ICON && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionMove(this, ev);
                }
                if (constrained) {
                    constrain(s);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mode == ICON && currentIcon.iconEvent != null) {
                    currentIcon.iconEvent.onActionUp(this, ev);
                }
                mode = NONE;
                currentIcon = null;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture; the remaining finger does not drag until a
                // new down.
                mode = NONE;
                break;
            default:
                break;
        }
        return true;
    }

    private void startGesture(float cx, float cy, float distance, float angle) {
        mid.set(cx, cy);
        // At least 1 so applyGesture never divides by zero when the two points coincide.
        oldDistance = Math.max(distance, 1f);
        oldRotation = angle;
        if (handlingSticker != null) {
            downMatrix.set(handlingSticker.matrix);
        }
    }

    private void applyGesture(float distance, float angle) {
        Sticker s = handlingSticker;
        if (s == null) {
            return;
        }
        // Example: fingers 200 px apart at 30 degrees that spread to 300 px at 75 degrees give
        // scale 1.5 and a 45 degree turn.
        float scale = distance / oldDistance;
        s.matrix.set(downMatrix);
        s.matrix.postScale(scale, scale, mid.x, mid.y);
        // Scale then rotate about the same pivot, both from the snapshot, so the result depends
        // only on the current fingers.
        s.matrix.postRotate(angle - oldRotation, mid.x, mid.y);
        invalidate();
    }

    private void constrain(Sticker s) {
        PointF c = s.getCenter();
        // Pulls the centre back to the nearest edge: in a 1000 px wide view a centre at x 1100
        // moves by -100 and ends on the edge.
        float dx = c.x < 0 ? -c.x : (c.x > getWidth() ? getWidth() - c.x : 0);
        float dy = c.y < 0 ? -c.y : (c.y > getHeight() ? getHeight() - c.y : 0);
        s.matrix.postTranslate(dx, dy);
    }

    private static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.hypot(x1 - x0, y1 - y0);
    }

    private static float angle(float x0, float y0, float x1, float y1) {
        // Degrees from atan2; with y pointing down a growing angle is a clockwise turn, matching
        // postRotate.
        return (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
    }
}
