/*
 * Gives press-to-compare on the photo editor. While a finger is down, the GL surface of
 * PhotoEditorView is made fully transparent; lifting the finger makes it opaque again. All state
 * lives on that surface's alpha.
 */
package app.editor.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

public final class PhotoEditorCompareTouchListener implements View.OnTouchListener {
    private final PhotoEditorActivity activity;


    public PhotoEditorCompareTouchListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PhotoEditorActivity activity = this.activity;
        activity.getClass();
        // Action 0 (down) hides the GL surface and consumes the event. Action 1 (up) restores full
        // alpha and returns false. Any other action returns true and leaves alpha unchanged.
        int action = event.getAction();
        boolean result = true;
        if (action != 0) {
            if (action == 1) {
                activity.photoEditorView.getGLSurfaceView().setAlpha(1.0f);
                // Returning false on release lets the view's own touch handling also receive the
                // up event.
                result = false;
            }
        } else {
            activity.photoEditorView.getGLSurfaceView().setAlpha(0.0f);
        }
        return result;
    }
}
