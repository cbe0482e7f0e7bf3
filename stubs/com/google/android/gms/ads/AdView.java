// Stand-in for Google Mobile Ads (not served): ads never load; the app runs on.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Banner slot; no ad is ever loaded into it. */
public final class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request, where the SDK would load and show a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }

    /** No ad ever loads, so the banner takes no room (a plain View would fill a wrap_content slot). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
