package app.editor.callbacks;

import android.graphics.Bitmap;
import android.widget.Toast;

import app.camera15.iphone15.phone.camera.R;

import shared.SharedBitmapHolder;

public final class FaceDetectRunnable implements Runnable {
    public final DoubleBitmapCallback owner;

    public FaceDetectRunnable(DoubleBitmapCallback doubleBitmapCallback) {
        this.owner = doubleBitmapCallback;
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.owner.activity.resultBitmap;
        // When the result of a() has a null e, a short toast is shown, but the bitmap is still
        // published and displayed below.
        if (new e1.b_2.b_3(bitmap).a().e == null) {
            Toast.makeText(this.owner.activity, this.owner.activity.getString(R.string.txt_not_detect_human), Toast.LENGTH_SHORT).show();
        }
        // Both image views get the same shared bitmap instance.
        SharedBitmapHolder.bitmap = this.owner.activity.resultBitmap;
        this.owner.activity.mainImageView.setImageBitmap(SharedBitmapHolder.bitmap);
        this.owner.activity.overlayImageView.setImageBitmap(SharedBitmapHolder.bitmap);
    }
}
