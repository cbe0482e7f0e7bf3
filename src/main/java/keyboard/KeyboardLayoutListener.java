/*
 * Measures the soft keyboard on every global layout of the watcher's popup and sends the height to
 * each of the watcher's inset listeners. It reads the watcher's activity, popup view and listener
 * list on each pass, so listeners added later are reached on the next layout.
 */
package keyboard;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

/** Measures the keyboard as the screen height below the popup's visible frame. */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final KeyboardInsetWatcher watcher;

    public KeyboardLayoutListener(KeyboardInsetWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onGlobalLayout() {
        Point screen = new Point();
        watcher.activity.getWindowManager().getDefaultDisplay().getSize(screen);
        Rect frame = new Rect();
        watcher.popupView.getWindowVisibleDisplayFrame(frame);
        // Example: screen height 2000 and frame bottom 1400 give 600; the value is sent on every
        // layout pass, changed or not.
        int height = screen.y - frame.bottom;
        for (KeyboardInsetWatcher.InsetListener listener : watcher.listeners) {
            listener.onInsetChanged(height);
        }
    }

    /** One listener per watcher, so a new instance removes the registered one. */
    @Override
    public boolean equals(Object other) {
        return other instanceof KeyboardLayoutListener && ((KeyboardLayoutListener) other).watcher == watcher;
    }

    @Override
    public int hashCode() {
        return watcher.hashCode();
    }
}
