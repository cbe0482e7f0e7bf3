/*
 * Builds a collage layout whose entries are image masks, one per shape drawable from butterfly to
 * twitter. The constructor makes a corner list spanning the whole width by height canvas and wraps
 * it in a ShapeSelector. It attaches a MaskSpec naming the drawable, then hands the selector to
 * the inherited addTemplate, whose returned list holds the next shape's outline. Because each
 * shape uses the list returned for the one before, the calls must stay in this order.
 */
package tiles;

import android.graphics.PointF;


import app.camera15.iphone15.phone.camera.R;

import java.util.ArrayList;

/**
 * Declares no fields of its own; everything it builds goes into the inherited selectors list.
 */
public final class MaskShapes extends CollageLayout {

    /**
     * width and height set the corner coordinates directly, so a zero in either collapses every
     * quad onto a line or a point.
     */
    public MaskShapes(int width, int height) {
        // Assigning here discards any list the superclass constructor made, so selectors starts
        // empty and its order follows the calls below.
        selectors = new ArrayList<>();

        ArrayList<PointF[]> sp = new ArrayList<>();

        float w = width;
        float h = height;
        // The 0f and 1f factors give edges as fractions of the canvas; for 1080 by 1920, x runs 0
        // to 1080 and y runs 0 to 1920.
        float x1 = w * 0f;
        float x2 = w * 1f;
        float y1 = h * 0f;
        float y2 = h * 1f;

        // Corners run top-left, bottom-left, bottom-right, top-right in Android's y-down
        // coordinates.
        sp.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y1)});
        // This first call takes the point list before selectors, the reverse of the later calls,
        // and sp is rebound to its result.
        sp = addTemplate(sp, selectors);

        sp.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y1)});

        ShapeSelector butterfly = new ShapeSelector(sp);
        butterfly.entries.add(new MaskSpec(0, R.drawable.mask_butterfly));
        // The returned list, not sp, receives the cloud's outline on the next line.
        ArrayList<PointF[]> sp1 = addTemplate(selectors, butterfly);

        sp1.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y1)});

        ShapeSelector cloud = new ShapeSelector(sp1);
        cloud.entries.add(new MaskSpec(0, R.drawable.mask_cloud));
        ArrayList<PointF[]> sp2 = addTemplate(selectors, cloud);

        sp2.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y1)});

        ShapeSelector clover = new ShapeSelector(sp2);
        clover.entries.add(new MaskSpec(0, R.drawable.mask_clover));
        ArrayList<PointF[]> sp3 = addTemplate(selectors, clover);

        sp3.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y1)});

        ShapeSelector leaf = new ShapeSelector(sp3);
        leaf.entries.add(new MaskSpec(0, R.drawable.mask_leaf));
        ArrayList<PointF[]> sp4 = addTemplate(selectors, leaf);

        sp4.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y1)});

        ShapeSelector leftFoot = new ShapeSelector(sp4);
        leftFoot.entries.add(new MaskSpec(0, R.drawable.mask_left_foot));
        ArrayList<PointF[]> sp5 = addTemplate(selectors, leftFoot);

        sp5.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y1)});

        ShapeSelector diamond = new ShapeSelector(sp5);
        diamond.entries.add(new MaskSpec(0, R.drawable.mask_diamond));
        ArrayList<PointF[]> sp6 = addTemplate(selectors, diamond);

        sp6.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y1)});

        ShapeSelector hexagon = new ShapeSelector(sp6);
        hexagon.entries.add(new MaskSpec(0, R.drawable.mask_hexagon));
        ArrayList<PointF[]> sp7 = addTemplate(selectors, hexagon);

        sp7.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y1)});

        ShapeSelector heart = new ShapeSelector(sp7);
        heart.entries.add(new MaskSpec(0, R.drawable.mask_heart));
        ArrayList<PointF[]> sp8 = addTemplate(selectors, heart);

        sp8.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y1)});

        ShapeSelector paw = new ShapeSelector(sp8);
        paw.entries.add(new MaskSpec(0, R.drawable.mask_paw));
        ArrayList<PointF[]> sp9 = addTemplate(selectors, paw);

        sp9.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y1)});

        ShapeSelector circle = new ShapeSelector(sp9);
        circle.entries.add(new MaskSpec(0, R.drawable.mask_circle));
        ArrayList<PointF[]> sp10 = addTemplate(selectors, circle);

        sp10.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y1)});

        ShapeSelector twitter = new ShapeSelector(sp10);
        twitter.entries.add(new MaskSpec(0, R.drawable.mask_twitter));
        // Twitter ends the chain, so it is appended with selectors.add and no further outline list
        // is requested.
        selectors.add(twitter);
    }
}
