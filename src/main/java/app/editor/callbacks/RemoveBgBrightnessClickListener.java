/*
 * Opens the brightness panel on the remove-background screen through activity calls in a fixed
 * order: hide other panels, reset the tool, show brightnessPanel, hide the controls. The toolbar
 * check comes last, so the toolbar ends up visible whatever state the earlier calls left it in.
 */
package app.editor.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

/**
 * Opens brightness. Other panels are hidden first because RemoveBgColorFilterListener serves only
 * the first visible one.
 */
public final class RemoveBgBrightnessClickListener implements View.OnClickListener {
    public final RemoveBgActivity activity;

    public RemoveBgBrightnessClickListener(RemoveBgActivity eraserBgActivity) {
        this.activity = eraserBgActivity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        this.activity.hidePanels();
        this.activity.resetTool();
        this.activity.brightnessPanel.setVisibility(View.VISIBLE);
        this.activity.hideControls();
        // Visibility 0 is VISIBLE, so the toolbar is only shown when hidden.
        if (this.activity.toolbarLayout.getVisibility() != 0) {
            this.activity.toolbarLayout.setVisibility(View.VISIBLE);
        }
    }
}
