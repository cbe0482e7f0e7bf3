/*
 * Keeps the eraser screen's undo and redo buttons in step with the canvas history. hasMore selects
 * the active or plain icon and sets whether the button is enabled, and both changes are applied on
 * the UI thread.
 */
package app.editor.callbacks;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.EraserBgActivity;

import eraser.EraserCanvasView;

public final class UndoRedoButtonListener implements EraserCanvasView.UndoRedoListener {
    private final EraserBgActivity activity;


    public UndoRedoButtonListener(EraserBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void updateRedoButton(int nShapes, boolean hasMore) {
        if (hasMore) {
            // runOnUiThread runs the change at once on the UI thread and posts it from any other
            // thread.
            activity.runOnUiThread(new ImageEnableRunnable(activity.redoButton, R.drawable.ic_redo_active, hasMore));
        } else {
            activity.runOnUiThread(new ImageEnableRunnable(activity.redoButton, R.drawable.ic_redo, hasMore));
        }
    }

    @Override
    public final void updateUndoButton(int nShapes, boolean hasMore) {
        if (hasMore) {
            activity.runOnUiThread(new ImageEnableRunnable(activity.undoButton, R.drawable.ic_undo_active, hasMore));
        } else {
            activity.runOnUiThread(new ImageEnableRunnable(activity.undoButton, R.drawable.ic_undo, hasMore));
        }
    }
}
