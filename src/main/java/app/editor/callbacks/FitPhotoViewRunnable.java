/*
 * Runs after the editor's photo is set. It reads the current bitmap from PhotoEditorView, sizes
 * the view to fit inside photoWrapper, makes the view visible and turns the activity's loading
 * state off. The wrapper must already be laid out; until then its size is 0, so the resize is
 * skipped and the view keeps its old size.
 */
package app.editor.callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.ralnoZa.photo.editor.Editor.PhotoEditorView;
import com.ralnoZa.photo.editor.activities.PhotoEditorActivity;

/**
 * The editor's photo refresh: fits the photo view to the bitmap's aspect ratio inside its wrapper,
 * shows it and clears the loading overlay.
 */
public final class FitPhotoViewRunnable implements Runnable {
    private final PhotoEditorActivity activity;

    public FitPhotoViewRunnable(int kind, PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PhotoEditorView view = activity.photoEditorView;
        Bitmap bitmap = view.getCurrentBitmap();
        View wrapper = activity.photoWrapper;
        if (bitmap != null && wrapper.getWidth() > 0 && wrapper.getHeight() > 0) {
            // The smaller ratio keeps the whole bitmap inside the wrapper. A 2000x1000 bitmap in a
            // 1000x1000 wrapper gives min(0.5, 1.0) = 0.5, so the view becomes 1000x500.
            float scale = Math.min(wrapper.getWidth() / (float) bitmap.getWidth(), wrapper.getHeight() / (float) bitmap.getHeight());
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = Math.round(bitmap.getWidth() * scale);
            params.height = Math.round(bitmap.getHeight() * scale);
            view.setLayoutParams(params);
        }
        // These two steps run even when no resize happened, so a null bitmap still clears the
        // loading state.
        view.setVisibility(View.VISIBLE);
        activity.setLoading(false);
    }
}
