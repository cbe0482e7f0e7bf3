package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import sticker.StickerIconEvent;
import sticker.StickerView;

/** The EDIT sticker icon: asks the listener to open the text editor on the selected sticker (an app class; R8 package name). */
public final class mn0 implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        if (view.onStickerOperationListener != null && view.handlingSticker != null) {
            view.onStickerOperationListener.openTextEditor(view.handlingSticker);
        }
    }
}
