/*
 * Icon action that, on every move event, passes the event to the StickerView to zoom and rotate
 * its current sticker.
 */
package events;

import android.view.MotionEvent;

import sticker.StickerIconEvent;
import sticker.StickerView;

/** The ZOOM and ROTATE sticker icons: dragging scales and turns the sticker about its centre. */
public final class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event);
    }
}
