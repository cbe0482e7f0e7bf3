package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.widget.Toast;

import java.lang.ref.Reference;

import sticker.StickerIconEvent;
import sticker.StickerView;

/**
 * The REMOVE sticker icon: lifting the finger on it removes the selected sticker. It also holds the
 * editor's shared error toast: C refers to the context the toast D was made for. (An app class;
 * the package name is an R8 leftover.)
 */
public final class hj implements StickerIconEvent {
    public static Reference C;
    public static Toast D;

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        if (view.handlingSticker != null) {
            view.remove(view.handlingSticker);
        }
    }
}
