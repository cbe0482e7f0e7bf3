/*
 * Handles a click on the Neon screen's fourth tab by changing state owned by NeonActivity: the
 * adapter's item list, the four tab icons and labels, and the two panels. This class keeps nothing
 * between clicks. Each click rebuilds the adapter contents from the activity's fourthTabItems, so
 * whatever that list holds at click time is what appears.
 */
package app.editor.callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import app.camera15.iphone15.phone.camera.R;

import com.ralnoZa.photo.editor.activities.NeonActivity;

import java.util.ArrayList;

/**
 * Switches the Neon screen to its fourth tab. It reloads the adapter with that tab's items,
 * highlights the tab and swaps the options panel for the items panel.
 */
public final class NeonFourthTabClickListener implements View.OnClickListener {

    /**
     * The only state held here. Every view and list the click changes belongs to this activity.
     */
    public final NeonActivity activity;

    public NeonFourthTabClickListener(@NonNull NeonActivity activity) {
        this.activity = activity;
    }

    public void onClick(@NonNull View v) {
        // The list is cleared before filling, so the adapter holds only the fourth tab's entries
        // and none from the tab shown before.
        this.activity.neonAdapter.items.clear();
        ArrayList<String> tabItems = this.activity.fourthTabItems;

        this.activity.neonAdapter.items.addAll(tabItems);
        // Called after the list is refilled, so the adapter redraws with the fourth tab's entries
        // and not a half-updated list.
        this.activity.neonAdapter.refresh();
        // Only the fourth icon and label get mainColor. The other three go back to iconColor.
        this.activity.firstTabIcon.setColorFilter(this.activity.getResources().getColor(R.color.iconColor));
        this.activity.secondTabIcon.setColorFilter(this.activity.getResources().getColor(R.color.iconColor));
        this.activity.thirdTabIcon.setColorFilter(this.activity.getResources().getColor(R.color.iconColor));
        this.activity.fourthTabIcon.setColorFilter(this.activity.getResources().getColor(R.color.mainColor));
        this.activity.firstTabLabel.setTextColor(this.activity.getResources().getColor(R.color.iconColor));
        this.activity.secondTabLabel.setTextColor(this.activity.getResources().getColor(R.color.iconColor));
        this.activity.thirdTabLabel.setTextColor(this.activity.getResources().getColor(R.color.iconColor));
        this.activity.fourthTabLabel.setTextColor(this.activity.getResources().getColor(R.color.mainColor));
        // Hiding options and showing items means the fourth tab always opens on its item list,
        // whichever panel was showing before.
        this.activity.optionsPanel.setVisibility(View.GONE);
        this.activity.itemsPanel.setVisibility(View.VISIBLE);
    }
}
