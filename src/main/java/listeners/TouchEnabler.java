/*
 * Wraps the shared drag-and-pinch handling behind a flag fixed at construction.
 */
package listeners;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import touch.CustomTouchListener;

/** The drag-and-pinch listener, switched on or off for the view it is set on. */
public final class TouchEnabler extends CustomTouchListener {
    private final boolean enabled;

    public TouchEnabler(Activity activity, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // When disabled, the short-circuit skips super and returns false, so the view does not
        // consume the touch.
        return enabled && super.onTouch(view, event);
    }
}
