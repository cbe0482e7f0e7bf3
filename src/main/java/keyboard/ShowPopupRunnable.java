/*
 * Posted work that shows the watcher's popup over its parent and starts keyboard measuring, and
 * does nothing while the popup is showing or the parent has no window token.
 */
package keyboard;

import android.view.Gravity;

/** Shows the watcher popup and starts measuring, once its parent is attached to a window. */
public final class ShowPopupRunnable implements Runnable {
    private final KeyboardInsetWatcher watcher;

    public ShowPopupRunnable(KeyboardInsetWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        if (!watcher.isShowing() && watcher.parentView.getWindowToken() != null) {
            // Registered before the popup is shown and only when it was not showing, so each show
            // adds one listener.
            watcher.popupView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(watcher));
            watcher.showAtLocation(watcher.parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
