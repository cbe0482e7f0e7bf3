/*
 * Switches the neon screen to its second tool tab. The second icon and label turn mainColor, the
 * other three stay iconColor, and the primary panel stays shown with the secondary one hidden.
 */
package app.editor.callbacks;

import android.view.View;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.NeonActivity;

public final class NeonSecondTabClickListener implements View.OnClickListener {
    private final NeonActivity activity;


    public NeonSecondTabClickListener(NeonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All four icons and labels are recolored, not only the new and old tabs, so the previous
        // highlight always clears.
        activity.toolTabs.select(activity.secondTab);
        activity.firstIcon.setColorFilter(activity.getResources().getColor(R.color.iconColor));
        activity.secondIcon.setColorFilter(activity.getResources().getColor(R.color.mainColor));
        activity.thirdIcon.setColorFilter(activity.getResources().getColor(R.color.iconColor));
        activity.fourthIcon.setColorFilter(activity.getResources().getColor(R.color.iconColor));

        activity.firstLabel.setTextColor(activity.getResources().getColor(R.color.iconColor));
        activity.secondLabel.setTextColor(activity.getResources().getColor(R.color.mainColor));
        activity.thirdLabel.setTextColor(activity.getResources().getColor(R.color.iconColor));
        activity.fourthLabel.setTextColor(activity.getResources().getColor(R.color.iconColor));

        // The second tab uses the same panel as the first; only the tab highlight differs between
        // them.
        activity.primaryPanel.setVisibility(View.VISIBLE);
        activity.secondaryPanel.setVisibility(View.GONE);
    }
}
