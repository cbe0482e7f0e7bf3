package app.editor.callbacks;

import android.view.View;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

/**
 * Closes the sticker panel. GONE, unlike INVISIBLE, also frees the button's layout space.
 */
public final class PhotoEditorHideListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    public PhotoEditorHideListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.addStickerButton.setVisibility(View.GONE);
        this.activity.slideUp(this.activity.stickerListLayout);
    }
}
