/*
 * Icon action that, when the finger lifts, passes the handled sticker to the view's operation
 * listener; it does nothing unless both are set.
 */
package events;

import android.view.MotionEvent;

import sticker.StickerIconEvent;
import sticker.StickerView;

/** The EDIT sticker icon: asks the listener to open the text editor on the selected sticker. */
public final class EditTextIconEvent implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        if (view.onStickerOperationListener != null && view.handlingSticker != null) {
            view.onStickerOperationListener.openTextEditor(view.handlingSticker);
        }
    }
}
