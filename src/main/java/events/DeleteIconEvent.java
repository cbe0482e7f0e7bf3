/*
 * Icon action that, when the finger lifts, removes the StickerView's handled sticker, doing
 * nothing when none is selected. The two static fields are shared by all instances and are not
 * touched by this class's own code.
 */
package events;

import android.view.MotionEvent;
import android.widget.Toast;

import java.lang.ref.Reference;

import sticker.StickerIconEvent;
import sticker.StickerView;

/**
 * The REMOVE sticker icon: lifting the finger on it removes the selected sticker. It also holds the
 * editor's shared error toast: errorToastContext refers to the context errorToast was made for.
 */
public final class DeleteIconEvent implements StickerIconEvent {
    public static Reference errorToastContext;
    public static Toast errorToast;

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        if (view.handlingSticker != null) {
            view.remove(view.handlingSticker);
        }
    }
}
