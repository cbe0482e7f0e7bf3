/*
 * Measures itself as a square. The side is the given width, reduced to the given height whenever
 * the height is bounded. Children are then measured against that exact square.
 */
package com.ralnoZa.photo.editor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame as high as it is wide, limited by the space it is given. */
public class SquareLayout extends FrameLayout {

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int side = MeasureSpec.getSize(widthSpec);
        // An unspecified height gives no limit, so the width alone decides the side.
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
            side = Math.min(side, MeasureSpec.getSize(heightSpec));
        }
        // The same exact spec is used for both directions, so the frame is side × side. For
        // example, a 1080 width and a 900 at-most height give 900.
        int spec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }
}
