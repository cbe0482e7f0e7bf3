/*
 * Seek bar listener that sets the slider's value as the opacity of the sticker now selected in the
 * photo editor view.
 */
package app.editor.callbacks;

import android.widget.SeekBar;

import sticker.Sticker;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

public final class StickerOpacityListener implements SeekBar.OnSeekBarChangeListener {
    public final PhotoEditorActivity activity;

    public StickerOpacityListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        Sticker currentSticker = this.activity.photoEditorView.getCurrentSticker();
        // With no sticker selected the move is ignored; progress is passed on unchanged, so its
        // range is the seek bar's range.
        if (currentSticker != null) {
            currentSticker.setOpacity(i);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
