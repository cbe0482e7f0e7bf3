/*
 * Runnable that moves the tools bar of TextEditorFragment up by a stored keyboard height. It sets
 * the bar's bottom margin to that height, reapplies the params, and invalidates the bar and the
 * font-change panel.
 */
package app.camera.ratio;

import android.util.Log;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PreviewMarginUpdater implements Runnable {
    public final TextEditorFragment fragment;
    public final int heightOfKeyboard;

    public PreviewMarginUpdater(TextEditorFragment fragment, int heightOfKeyboard) {
        this.fragment = fragment;
        this.heightOfKeyboard = heightOfKeyboard;
    }

    @Override
    public final void run() {
        TextEditorFragment fragment = this.fragment;
        // The cast needs toolsLayout to sit in a ConstraintLayout; any other parent throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) fragment.toolsLayout
                .getLayoutParams();
        int bottomMargin = layoutParams.bottomMargin = this.heightOfKeyboard;
        fragment.toolsLayout
                .setLayoutParams(layoutParams);
        fragment.toolsLayout
                .invalidate();
        fragment.fontChangeLayout
                .invalidate();
        Log.i("HIHIH", "" + bottomMargin);
    }
}
