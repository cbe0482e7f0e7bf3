/*
 * Passes any click on the view it is attached to to PhotoEditorActivity.resetPaintPanel, so what a
 * reset restores is decided entirely in the activity.
 */
package app.editor.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

/**
 * Any click resets the paint panel. The clicked view itself is ignored.
 */
public final class PhotoEditorPaintClickListener implements View.OnClickListener {

    public final PhotoEditorActivity activity;

    public PhotoEditorPaintClickListener(@NonNull PhotoEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(@NonNull View v) {
        activity.resetPaintPanel();
    }
}
