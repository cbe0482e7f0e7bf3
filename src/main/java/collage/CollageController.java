/*
 * Turns touches on the collage view into edits of one cell's photo matrix. A down asks cellAt for
 * the cell at the touch point, moves translate or pinch-scale that cell's shapes[0] matrix and
 * redraw, and an up that never dragged selects the cell. Position, span and the moved flag carry
 * over between the events of one gesture.
 */
package collage;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ralnoZa.photo.editor.activities.CollageActivity;

/** Touch on the collage: drag or pinch moves the photo in the touched cell; a tap selects the cell. */
public final class CollageController implements View.OnTouchListener {
    /** The party told of the collage's touches; CollageCallback keeps the view. */
    public interface Listener {
    }

    public final CollageActivity.CollageView view;
    public final Listener listener;
    /**
     * A drag starts only once the finger is more than this many pixels from where it went down.
     */
    private final int touchSlop;
    private int cell = -1;
    private float downX, downY, lastX, lastY, lastSpan;
    private boolean moved;

    public CollageController(CollageActivity.CollageView view, Listener listener) {
        this.view = view;
        this.listener = listener;
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A negative index means no cell was hit; moves are then ignored and the up
                // selects nothing.
                cell = view.cellAt(e.getX(), e.getY());
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(e);
                // Any second finger counts as movement, so the gesture never ends as a tap.
                moved = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (cell < 0) return true;
                ShapeLayout.Cell c = view.layouts.get(cell).shapes[0];
                if (e.getPointerCount() > 1) {
                    float span = span(e);
                    if (lastSpan > 0 && span > 0) {
                        // Spread ratio, e.g. 100 px to 120 px gives 1.2, applied about the
                        // fingers' midpoint; the > 0 checks avoid dividing by zero.
                        float scale = span / lastSpan;
                        c.matrix.postScale(scale, scale, (e.getX(0) + e.getX(1)) / 2, (e.getY(0) + e.getY(1)) / 2);
                    }
                    lastSpan = span;
                } else {
                    // lastX follows every move, so past the slop only the step since the previous
                    // event is applied.
                    if (Math.hypot(e.getX() - downX, e.getY() - downY) > touchSlop) moved = true;
                    if (moved) c.matrix.postTranslate(e.getX() - lastX, e.getY() - lastY);
                }
                lastX = e.getX();
                lastY = e.getY();
                view.invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays starts a new drag from where it is.
                int stays = e.getActionIndex() == 0 ? 1 : 0;
                lastX = e.getX(stays);
                lastY = e.getY(stays);
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && cell >= 0) view.select(cell);
                cell = -1;
                return true;
            default:
                return true;
        }
    }

    private static float span(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }
}
