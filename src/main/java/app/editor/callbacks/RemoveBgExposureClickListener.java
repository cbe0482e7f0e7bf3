/*
 * Switches the remove-background screen to its second layout. clearSelection and hideAllLayouts
 * reset the screen, secondLayout is shown, refreshView redraws, and toolLayout is shown if it was
 * not already visible.
 */
package app.editor.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

public final class RemoveBgExposureClickListener implements View.OnClickListener {
    public final RemoveBgActivity activity;

    public RemoveBgExposureClickListener(RemoveBgActivity removeBgActivity) {
        this.activity = removeBgActivity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        // Clears the selection and hides every layout first so only the second layout is visible;
        // the tool layout is shown only if hidden.
        RemoveBgActivity removeBgActivity = this.activity;
        removeBgActivity.clearSelection();
        removeBgActivity.hideAllLayouts();
        // 0 is View.VISIBLE.
        this.activity.secondLayout.setVisibility(0);
        // Runs after the layout change, so the refresh sees secondLayout already visible.
        this.activity.refreshView();
        if (this.activity.toolLayout.getVisibility() != 0) {
            this.activity.toolLayout.setVisibility(0);
        }
    }
}
