/*
 * Switches the text editor to its colour panel. The font, shadow and adjust panels are hidden and
 * the colours layout is shown. The colour tab's icon and label turn mainColor while the other
 * three tabs turn iconColor.
 */
package app.camera.ratio;

import android.view.View;

import app.camera15.iphone15.phone.camera.R;

import util.ViewTint;

/** Color tab: shows only the text and background colour rows; its icon and label get mainColor. */
public final class ColorTabClickListener implements View.OnClickListener {
    public final TextEditorFragment fragment;

    public ColorTabClickListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TextEditorFragment f = fragment;
        // All four panels and all four tabs are set on every click, so the result does not depend
        // on which tab was open before.
        f.fontRecycler.setVisibility(View.GONE);
        f.shadowRecycler.setVisibility(View.GONE);
        f.adjustLayout.setVisibility(View.GONE);
        f.colorsLayout.setVisibility(View.VISIBLE);
        ViewTint.tint(f, R.color.iconColor, f.fontIcon);
        ViewTint.tint(f, R.color.iconColor, f.shadowIcon);
        ViewTint.tint(f, R.color.iconColor, f.setIcon);
        ViewTint.tint(f, R.color.mainColor, f.colorIcon);
        // Labels are coloured directly from resources, while the icons above go through ViewTint.
        f.fontLabel.setTextColor(f.getResources().getColor(R.color.iconColor));
        f.shadowLabel.setTextColor(f.getResources().getColor(R.color.iconColor));
        f.setLabel.setTextColor(f.getResources().getColor(R.color.iconColor));
        f.colorLabel.setTextColor(f.getResources().getColor(R.color.mainColor));
    }
}
