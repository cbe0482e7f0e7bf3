/*
 * Click handler for the Font tab of TextEditorFragment. It shows the font grid and hides the
 * shadow grid, the adjust panel and the colours panel. It then gives the font icon and label
 * mainColor and the other three tabs iconColor.
 */
package app.camera.ratio;

import android.view.View;

import app.camera15.iphone15.phone.camera.R;

import util.ViewTint;

public final  class FontTabClickListener implements View.OnClickListener {
    public final TextEditorFragment fragment;

    public FontTabClickListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TextEditorFragment fragment = this.fragment;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the font grid is the only one of the
        // four panels left showing.
        fragment.fontRecycler
                .setVisibility(0);
        fragment.shadowRecycler
                .setVisibility(8);
        fragment.adjustLayout
                .setVisibility(8);
        fragment.colorsLayout
                .setVisibility(8);
        ViewTint.tint(fragment, R.color.mainColor, fragment.fontIcon);
        ViewTint.tint(fragment, R.color.iconColor, fragment.shadowIcon);
        ViewTint.tint(fragment, R.color.iconColor, fragment.setIcon);
        ViewTint.tint(fragment, R.color.iconColor, fragment.colorIcon);
        fragment.fontLabel.setTextColor(fragment.getResources().getColor(R.color.mainColor));
        fragment.shadowLabel.setTextColor(fragment.getResources().getColor(R.color.iconColor));
        fragment.setLabel.setTextColor(fragment.getResources().getColor(R.color.iconColor));
        fragment.colorLabel.setTextColor(fragment.getResources().getColor(R.color.iconColor));
    }
}
