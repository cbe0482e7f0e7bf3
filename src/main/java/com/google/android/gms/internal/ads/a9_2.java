package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import sticker.StickerIconEvent;
import sticker.StickerView;

/** The ALIGN_HORIZONTALLY sticker icon: centres the selected sticker across the view (an app class; R8 package name). */
public final class a9_2 implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.alignHorizontally();
    }
}
