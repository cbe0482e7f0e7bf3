/*
 * Drives a backdrop menu from one state, isOpen: show swaps the icon last passed to toggle,
 * reveals the backdrop, slides the front layer and lets the animation's end action settle backdrop
 * visibility.
 */
package menu;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ralnoZa.photo.editor.activities.HomeActivity;

/** Backdrop menu: opening slides the front layer down to uncover the menu behind it. */
public final class MenuController {
    private final View backdrop;
    private final View front;
    private final int openIconRes;
    private final int closeIconRes;
    /**
     * Null until toggle is first called, so a close before any toggle has no icon to update.
     */
    private ImageView icon;
    public boolean isOpen;

    public MenuController(HomeActivity activity, View backdrop, View front, int openIconRes, int closeIconRes, int colorRes) {
        this.backdrop = backdrop;
        this.front = front;
        this.openIconRes = openIconRes;
        this.closeIconRes = closeIconRes;
        backdrop.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        backdrop.setVisibility(View.INVISIBLE);
    }

    /** Opens or closes the menu; view is the icon that swaps between the list and close drawables. */
    public void toggle(View view) {
        icon = (ImageView) view;
        show(!isOpen);
    }

    public void close() {
        show(false);
    }

    private void show(boolean open) {
        isOpen = open;
        if (icon != null) {
            icon.setImageResource(open ? closeIconRes : openIconRes);
        }
        if (open) {
            // Shown before the slide starts so it is visible while being uncovered; hiding waits
            // for the end action.
            backdrop.setVisibility(View.VISIBLE);
        }
        // Slides by the backdrop's current height, 0 before layout; the end action reads isOpen
        // when it runs, so a quick open then close ends with the backdrop hidden.
        front.animate().translationY(open ? backdrop.getHeight() : 0).setDuration(250)
                .withEndAction(() -> backdrop.setVisibility(isOpen ? View.VISIBLE : View.INVISIBLE)).start();
    }
}
