/*
 * Icon action that, when the finger lifts, asks the StickerView to flip its current sticker.
 */
package events;

import android.view.MotionEvent;

import sticker.StickerIconEvent;
import sticker.StickerView;

/** The FLIP sticker icon: mirrors the selected sticker left to right. */
public final class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.flipCurrentSticker();
    }
}
