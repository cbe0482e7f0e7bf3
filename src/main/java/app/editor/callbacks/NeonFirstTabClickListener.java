/*
 * Switches the neon screen to its first tool tab. The tab's icon and label turn mainColor, the
 * other three stay iconColor, and the primary panel replaces the secondary one.
 */
package app.editor.callbacks;

import android.view.View;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.NeonActivity;

public final class NeonFirstTabClickListener implements View.OnClickListener {
    private final NeonActivity activity;


    public NeonFirstTabClickListener(NeonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every icon and label is recolored on each click, so any highlight left by another tab is
        // cleared.
        activity.toolTabs.select(activity.firstTab);
        activity.firstIcon.setColorFilter(activity.getResources().getColor(R.color.mainColor));
        activity.secondIcon.setColorFilter(activity.getResources().getColor(R.color.iconColor));
        activity.thirdIcon.setColorFilter(activity.getResources().getColor(R.color.iconColor));
        activity.fourthIcon.setColorFilter(activity.getResources().getColor(R.color.iconColor));

        activity.firstLabel.setTextColor(activity.getResources().getColor(R.color.mainColor));
        activity.secondLabel.setTextColor(activity.getResources().getColor(R.color.iconColor));
        activity.thirdLabel.setTextColor(activity.getResources().getColor(R.color.iconColor));
        activity.fourthLabel.setTextColor(activity.getResources().getColor(R.color.iconColor));

        // The first, second and third tab listeners all leave the primary panel visible and the
        // secondary panel gone.
        activity.primaryPanel.setVisibility(View.VISIBLE);
        activity.secondaryPanel.setVisibility(View.GONE);
    }
}
