package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import sticker.StickerIconEvent;
import sticker.StickerView;

/** The FLIP sticker icon: mirrors the selected sticker left to right (an app class; R8 package name). */
public final class zj0 implements StickerIconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.flipCurrentSticker();
    }
}
