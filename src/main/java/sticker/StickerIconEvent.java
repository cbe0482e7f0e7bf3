/*
 * Both callbacks default to doing nothing, so an icon implements only the phase it needs.
 */
package sticker;

import android.view.MotionEvent;

/** What a corner icon of the selected sticker does with the touch that started on it. */
public interface StickerIconEvent {
    default void onActionMove(StickerView view, MotionEvent event) {
    }

    default void onActionUp(StickerView view, MotionEvent event) {
    }
}
