/*
 * Click handler that sends a tap to PhotoEditorActivity's back handling, so the on-screen button
 * acts like the system back key.
 */
package app.editor.callbacks;

import android.view.View;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

public final class PhotoEditorBackListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    public PhotoEditorBackListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
