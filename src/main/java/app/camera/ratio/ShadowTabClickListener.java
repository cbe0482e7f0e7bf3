/*
 * Click handler for the Shadow tab of TextEditorFragment. It shows the shadow grid and hides the
 * font grid, the adjust panel and the colours panel. It then gives the shadow icon and label
 * mainColor and the other three tabs iconColor.
 */
package app.camera.ratio;

import android.view.View;

import app.camera15.iphone15.phone.camera.R;

import util.ViewTint;

public final  class ShadowTabClickListener implements View.OnClickListener {
    public final TextEditorFragment fragment;

    public ShadowTabClickListener(TextEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TextEditorFragment fragment = this.fragment;
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the shadow grid is the only one of
        // the four panels left showing.
        fragment.fontRecycler
                .setVisibility(8);
        fragment.shadowRecycler
                .setVisibility(0);
        fragment.adjustLayout
                .setVisibility(8);
        fragment.colorsLayout
                .setVisibility(8);
        ViewTint.tint(fragment, R.color.iconColor, fragment.fontIcon);
        ViewTint.tint(fragment, R.color.mainColor, fragment.shadowIcon);
        ViewTint.tint(fragment, R.color.iconColor, fragment.setIcon);
        ViewTint.tint(fragment, R.color.iconColor, fragment.colorIcon);
        fragment.fontLabel.setTextColor(fragment.getResources().getColor(R.color.iconColor));
        fragment.shadowLabel.setTextColor(fragment.getResources().getColor(R.color.mainColor));
        fragment.setLabel.setTextColor(fragment.getResources().getColor(R.color.iconColor));
        fragment.colorLabel.setTextColor(fragment.getResources().getColor(R.color.iconColor));
    }
}
