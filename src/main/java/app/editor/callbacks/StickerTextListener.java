/*
 * Opens the text editor for a touched sticker; stickers that are not TextStickers are ignored. The
 * sticker is hidden and the view's handling sticker cleared before a TextEditorFragment opens,
 * seeded with the sticker's text data and stored on the activity. The attached callback decides
 * the outcome: apply swaps in a new sticker, while cancel shows the hidden one again.
 */
package app.editor.callbacks;

import com.ralnoZa.photo.editor.Editor.PhotoEditorView;
import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;
import app.camera.ratio.TextEditorFragment;
import sticker.Sticker;
import sticker.StickerView;
import model.TextData;
import sticker.TextSticker;

public final class StickerTextListener implements StickerView.StickerListener {
    public final PhotoEditorActivity activity;

    public StickerTextListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    public final void openTextEditor(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            // Hiding the sticker keeps the old text from being drawn while the editor is open;
            // cancel is what makes it visible again.
            sticker.visible = false;
            PhotoEditorActivity activity2 = this.activity;
            activity2.photoEditorView.setHandlingSticker(null);
            TextSticker textSticker = (TextSticker) sticker;
            TextEditorFragment textEditorFragment = new TextEditorFragment();
            textEditorFragment.textStyle = textSticker.textData;
            textEditorFragment.show(activity2.getSupportFragmentManager(), "TextFragment");
            activity2.textFragment = textEditorFragment;
            textEditorFragment.listener = new TextEditorFragment.EditCallback() {
                @Override
                public final void onApply(TextData textData) {
                    // The sticker is replaced rather than edited in place. The view's last handled
                    // sticker is removed from its list, then a fresh TextSticker is built from the
                    // edited data.
                    StickerTextListener.this.activity.photoEditorView.getStickers().remove(StickerTextListener.this.activity.photoEditorView.getLastHandlingSticker());
                    StickerTextListener.this.activity.photoEditorView.addSticker(new TextSticker(StickerTextListener.this.activity, textData));
                }

                @Override
                public final void onCancel() {
                    PhotoEditorView photoEditorView = StickerTextListener.this.activity.photoEditorView;
                    // The sticker is only re-shown if one exists and is still hidden; invalidate
                    // then forces a redraw so it reappears.
                    if (photoEditorView.getLastHandlingSticker() != null && !photoEditorView.getLastHandlingSticker().visible) {
                        photoEditorView.getLastHandlingSticker().visible = true;
                        photoEditorView.invalidate();
                    }
                }
            };
        }
    }
}
