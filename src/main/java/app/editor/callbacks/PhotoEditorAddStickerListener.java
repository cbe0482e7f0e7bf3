/*
 * Responds to the add-sticker button by handing both steps to PhotoEditorActivity. The button and
 * the sticker list are activity state, so this listener holds only the activity.
 */
package app.editor.callbacks;

import android.view.View;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

/**
 * Hides the add button and opens the sticker list. GONE, unlike INVISIBLE, also frees the button's
 * layout space.
 */
public final class PhotoEditorAddStickerListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    public PhotoEditorAddStickerListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.addStickerButton.setVisibility(View.GONE);
        this.activity.slideUp(this.activity.stickerListLayout);
    }
}
