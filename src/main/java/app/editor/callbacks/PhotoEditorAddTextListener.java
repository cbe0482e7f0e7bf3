/*
 * Starts adding text in the photo editor. A click clears the view's handling sticker, then asks
 * the activity to show its text input fragment, in that order.
 */
package app.editor.callbacks;

import android.view.View;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

public final class PhotoEditorAddTextListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    public PhotoEditorAddTextListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        // Deselects the current sticker before opening text input, so no sticker is selected while
        // it shows.
        this.activity.photoEditorView.setHandlingSticker(null);
        this.activity.showTextInputFragment();
    }
}
