/*
 * Applies an icon resource and an enabled flag to one ImageView in a single run.
 * UndoRedoButtonListener posts it through runOnUiThread.
 */
package app.editor.callbacks;

import android.widget.ImageView;

public final class ImageEnableRunnable implements Runnable {
    private final boolean enabled;

    private final int imageRes;

    private final ImageView imageView;


    public ImageEnableRunnable(ImageView imageView, int imageRes, boolean enabled) {
        this.imageView = imageView;
        this.imageRes = imageRes;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        imageView.setImageResource(imageRes);
        imageView.setEnabled(enabled);
    }
}
