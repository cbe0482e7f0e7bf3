/*
 * When the dialog closes, takes the bitmap in slot zero of the shared results array, stores it as
 * DripActivity's static source bitmap and shows it in the drip image view.
 */
package app.editor.callbacks;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.ralnoZa.photo.editor.activities.DripActivity;

public final class DripDismissListener implements DialogInterface.OnDismissListener {

    public final DripActivity activity;
    public final Bitmap[] results;

    public DripDismissListener(@NonNull DripActivity activity, @NonNull Bitmap[] results) {
        this.activity = activity;
        this.results = results;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // If the merge failed, slot zero is null, so both the static field and the displayed image
        // become null.
        DripActivity.sourceBitmap = results[0];
        activity.dripViewImage.setImageBitmap(DripActivity.sourceBitmap);
    }
}
