/*
 * Keeps the text style's background flag in step with the checkbox and asks the fragment to redraw
 * the background after every change.
 */
package app.camera.ratio;

import android.widget.CompoundButton;

/** The background checkbox: turns the text background on or off. */
public final class BackgroundCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TextEditorFragment fragment;

    public BackgroundCheckListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The flag changes first, so the following applyBackground call runs with the new value.
        fragment.textStyle.backgroundEnabled = checked;
        fragment.applyBackground();
    }
}
