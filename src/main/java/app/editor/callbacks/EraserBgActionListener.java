/*
 * Implements EraserCanvasView.ActionListener and keeps a reference to the eraser activity.
 * EraserBgDismissListener registers it on the canvas view.
 */
package app.editor.callbacks;

import com.ralnoZa.photo.editor.activities.EraserBgActivity;

import eraser.EraserCanvasView;

public final class EraserBgActionListener implements EraserCanvasView.ActionListener {
    private final EraserBgActivity activity;

    public EraserBgActionListener(EraserBgActivity activity) {
        this.activity = activity;
    }
}
