/*
 * On dialog dismissal, publishes the first bitmap of a shared array as RemoveBgActivity's static
 * result and shows it in the activity's lightBitmaps view.
 */
package app.editor.callbacks;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

public final class RemoveBgDismissListener implements DialogInterface.OnDismissListener {

    public final RemoveBgActivity activity;
    public final Bitmap[] bitmaps;

    public RemoveBgDismissListener(RemoveBgActivity removeBgActivity, Bitmap[] bitmaps) {
        this.activity = removeBgActivity;
        this.bitmaps = bitmaps;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Slot 0 is read only at dismissal, so whatever was stored there by then is used.
        RemoveBgActivity.resultBitmap = bitmaps[0];
        activity.lightBitmaps.setImageBitmap(RemoveBgActivity.resultBitmap);
    }
}
