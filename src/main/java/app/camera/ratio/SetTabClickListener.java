/*
 * Switches the text editor's bottom panel to the Set tab. It hides the font, shadow and colour
 * panels, shows the adjust layout, and recolours all four tab icons and labels so that only the
 * Set tab carries mainColor.
 */
package app.camera.ratio;

import android.view.View;

import app.camera15.iphone15.phone.camera.R;

import util.ViewTint;

/** Set tab: shows only the size, opacity and padding bars; its icon and label get mainColor. */
public final class SetTabClickListener implements View.OnClickListener {
    public final TextEditorFragment fragment;

    public SetTabClickListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TextEditorFragment f = fragment;
        f.fontRecycler.setVisibility(View.GONE);
        f.shadowRecycler.setVisibility(View.GONE);
        f.adjustLayout.setVisibility(View.VISIBLE);
        f.colorsLayout.setVisibility(View.GONE);
        // Every tab is recoloured, not only the one that was active, so the highlight is right
        // whichever tab was open before.
        ViewTint.tint(f, R.color.iconColor, f.fontIcon);
        ViewTint.tint(f, R.color.iconColor, f.shadowIcon);
        ViewTint.tint(f, R.color.mainColor, f.setIcon);
        ViewTint.tint(f, R.color.iconColor, f.colorIcon);
        f.fontLabel.setTextColor(f.getResources().getColor(R.color.iconColor));
        f.shadowLabel.setTextColor(f.getResources().getColor(R.color.iconColor));
        f.setLabel.setTextColor(f.getResources().getColor(R.color.mainColor));
        f.colorLabel.setTextColor(f.getResources().getColor(R.color.iconColor));
    }
}
