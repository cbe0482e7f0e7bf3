/*
 * Icon action that, when the finger lifts, asks the StickerView to align the selected sticker
 * horizontally.
 */
package events;

import android.view.MotionEvent;

import sticker.StickerIconEvent;
import sticker.StickerView;

/** The ALIGN_HORIZONTALLY sticker icon: centres the selected sticker across the view. */
public final class AlignHorizontallyIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.alignHorizontally();
    }
}
