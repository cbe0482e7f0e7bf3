/*
 * Switches the neon screen to its third tool tab. The third icon and label turn mainColor, the
 * other three stay iconColor, and the primary panel stays shown with the secondary one hidden.
 */
package app.editor.callbacks;

import android.view.View;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.NeonActivity;

public final class NeonThirdTabClickListener implements View.OnClickListener {
    private final NeonActivity activity;


    public NeonThirdTabClickListener(NeonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All four icons and labels are recolored on each click, so whichever tab was highlighted
        // before goes back to iconColor.
        activity.toolTabs.select(activity.thirdTab);
        activity.firstIcon.setColorFilter(activity.getResources().getColor(R.color.iconColor));
        activity.secondIcon.setColorFilter(activity.getResources().getColor(R.color.iconColor));
        activity.thirdIcon.setColorFilter(activity.getResources().getColor(R.color.mainColor));
        activity.fourthIcon.setColorFilter(activity.getResources().getColor(R.color.iconColor));

        activity.firstLabel.setTextColor(activity.getResources().getColor(R.color.iconColor));
        activity.secondLabel.setTextColor(activity.getResources().getColor(R.color.iconColor));
        activity.thirdLabel.setTextColor(activity.getResources().getColor(R.color.mainColor));
        activity.fourthLabel.setTextColor(activity.getResources().getColor(R.color.iconColor));

        // The third tab also shows the primary panel; only the highlighted icon and label differ
        // from the first two tabs.
        activity.primaryPanel.setVisibility(View.VISIBLE);
        activity.secondaryPanel.setVisibility(View.GONE);
    }
}
