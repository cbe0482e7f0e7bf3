/*
 * Turns a frame size into ten alternative tilings of seven quads, each quad a PointF[4] of pixel
 * corners. Every edge value is computed once from fractions of width and height and shared between
 * the groups. The constructor appends seven corner arrays per group to a working list, passes that
 * list with the inherited selectors list to addTemplate, and carries on with the list it returns.
 * The tenth group bypasses addTemplate and is wrapped in a ShapeSelector directly.
 */
package tiles;

import android.graphics.PointF;

import java.util.ArrayList;

// Cells are quads given as four corner points, scaled to the width and height.
final public class SevenCellLayout extends CollageLayout {

    /**
     * Builds ten groups, and each group appends exactly seven quads. Every group but the last is
     * passed with selectors to addTemplate, and later adds go into the list that call returns. No range
     * check is made: a width or height of 0 collapses every quad.
     */
    public SevenCellLayout( int width, int height ) {

        // selectors is assigned before addTemplate first receives it.
        selectors = new ArrayList<>();

        // subset holds the first group's quads; later groups are appended to whatever list
        // addTemplate returns.
        ArrayList<PointF[]> subset = new ArrayList<>();

        // The int arguments are widened to float once, which is exact for any size up to
        // 16,777,216.
        float w = width;
        float h = height;
        // l and t are always 0, r equals w and d equals h.
        float l = w * 0.0F;
        // With the edges written as products, for width 1200 and height 900 r is 1200 and d is
        // 900.
        float r = 1.0F * w;
        float t = 0.0F * h;
        float d = 1.0F * h;

        // Each fraction is computed once and reused wherever quads meet, so shared edges get
        // identical floats. x29 and x58 are separate products, not one derived from the other. For
        // w = 1200 they come to about 350 and 700, giving two left columns of about 350 and a
        // right column of about 500.
        float y67 = 0.6666667F * h;
        // x33 and x67 come from two separate constants, 0.3333333F and 0.6666667F, so the middle
        // third is not derived from the outer ones.
        float x33 = w * 0.3333333F;
        float y33 = 0.3333333F * h;
        float x60 = 0.6F * w;
        // y42 is about 41.7% of the height, close to 375 for height 900.
        float y42 = h * 0.4166667F;
        // x73 is about 73.3% of the width, close to 880 for width 1200.
        float x73 = 0.7333333F * w;
        float x25 = 0.25F * w;
        // 0.5F is exact in float, so for even sizes such as 1200 midX and midY are whole pixels.
        float midX = w * 0.5F;
        float midY = 0.5F * h;
        float x75 = w * 0.75F;
        float x67 = 0.6666667F * w;
        // y25 and y75 cut the height in quarters: 225 and 675 for height 900.
        float y25 = 0.25F * h;
        float y75 = h * 0.75F;
        float x29 = 0.2916667F * w;
        float x58 = w * 0.5833333F;

        // The left column is a third wide and cut into thirds. To its right, a row break falls at
        // y42, about 41.7% of the height. Above the break the column seam is at 60% of the width,
        // and below it at about 73%, so the two seams do not line up. For w = 1500, x33 = 500, x60
        // = 900 and x73 is about 1100.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, y67),
                new PointF(x33, y67),
                new PointF(x33, d),
        });
        // Starting corner and direction vary between quads. This one begins bottom-right and runs
        // up, while the one above begins bottom-left. Keep each sequence as written.
        subset.add(new PointF[]{
                new PointF(x33, y67),
                new PointF(x33, y33),
                new PointF(l, y33),
                new PointF(l, y67),
        });
        // This is the top of the left column, from t to y33; for height 900 each of the three left
        // cells is about 300 tall.
        subset.add(new PointF[]{
                new PointF(x33, y33),
                new PointF(x33, t),
                new PointF(l, t),
                new PointF(l, y33),
        });
        // The first cell right of the column runs from x33 to x60 above y42: about 320 by 375 in a
        // 1200 x 900 frame.
        subset.add(new PointF[]{
                new PointF(x60, y42),
                new PointF(x60, t),
                new PointF(x33, t),
                new PointF(x33, y42),
        });
        // The cell from x60 to r above the break is 480 wide for width 1200.
        subset.add(new PointF[]{
                new PointF(x60, y42),
                new PointF(r, y42),
                new PointF(r, t),
                new PointF(x60, t),
        });
        // Below y42 the split moves to x73: for width 1200 this cell is about 480 wide from x33,
        // leaving about 320 to the right edge.
        subset.add(new PointF[]{
                new PointF(x33, d),
                new PointF(x73, d),
                new PointF(x73, y42),
                new PointF(x33, y42),
        });
        // This quad reaches (r, d), the frame's bottom-right corner, and is the group's seventh.
        subset.add(new PointF[]{
                new PointF(x73, d),
                new PointF(r, d),
                new PointF(r, y42),
                new PointF(x73, y42),
        });

        // subset is reassigned to the list this call returns, and the next seven quads go into
        // that list.
        subset = addTemplate(subset, selectors);

        // One full-height column a quarter wide, then the remaining three quarters as three
        // columns split at midY.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(x25, d),
                new PointF(x25, t),
                new PointF(l, t),
        });
        // The cells right of the strip follow, top row first, left to right. In a 1200 x 900 frame
        // each of the six is 300 by 450, the same width as the strip.
        subset.add(new PointF[]{
                new PointF(midX, t),
                new PointF(x25, t),
                new PointF(x25, midY),
                new PointF(midX, midY),
        });
        subset.add(new PointF[]{
                new PointF(x75, t),
                new PointF(midX, t),
                new PointF(midX, midY),
                new PointF(x75, midY),
        });
        subset.add(new PointF[]{
                new PointF(x75, t),
                new PointF(r, t),
                new PointF(r, midY),
                new PointF(x75, midY),
        });
        // The bottom row reuses midY as its top edge, so it meets the row above on identical
        // coordinates.
        subset.add(new PointF[]{
                new PointF(midX, midY),
                new PointF(x25, midY),
                new PointF(x25, d),
                new PointF(midX, d),
        });
        subset.add(new PointF[]{
                new PointF(midX, midY),
                new PointF(x75, midY),
                new PointF(x75, d),
                new PointF(midX, d),
        });
        subset.add(new PointF[]{
                new PointF(x75, midY),
                new PointF(r, midY),
                new PointF(r, d),
                new PointF(x75, d),
        });

        subset = addTemplate(subset, selectors);

        // A full-width top band a third tall, above a middle row and a bottom row of three cells
        // each.
        subset.add(new PointF[]{
                new PointF(l, y33),
                new PointF(l, t),
                new PointF(r, t),
                new PointF(r, y33),
        });
        // Middle row: three cells between y33 and y67, split at x33 and x67.
        subset.add(new PointF[]{
                new PointF(l, y67),
                new PointF(l, y33),
                new PointF(x33, y33),
                new PointF(x33, y67),
        });
        subset.add(new PointF[]{
                new PointF(x33, y33),
                new PointF(x67, y33),
                new PointF(x67, y67),
                new PointF(x33, y67),
        });
        subset.add(new PointF[]{
                new PointF(x67, y67),
                new PointF(r, y67),
                new PointF(r, y33),
                new PointF(x67, y33),
        });
        // The bottom row uses the middle row's columns from y67 to d; in a 1200 x 900 frame each
        // cell is about 400 by 300.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, y67),
                new PointF(x33, y67),
                new PointF(x33, d),
        });
        subset.add(new PointF[]{
                new PointF(x33, y67),
                new PointF(x67, y67),
                new PointF(x67, d),
                new PointF(x33, d),
        });
        subset.add(new PointF[]{
                new PointF(x67, d),
                new PointF(r, d),
                new PointF(r, y67),
                new PointF(x67, y67),
        });

        subset = addTemplate(subset, selectors);

        // A bottom row and a top row of three cells, with the full-width middle band appended
        // last.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, y67),
                new PointF(x33, y67),
                new PointF(x33, d),
        });
        // Bottom row continued, x33 to x67, then x67 to r in the next quad.
        subset.add(new PointF[]{
                new PointF(x33, y67),
                new PointF(x67, y67),
                new PointF(x67, d),
                new PointF(x33, d),
        });
        subset.add(new PointF[]{
                new PointF(x67, d),
                new PointF(r, d),
                new PointF(r, y67),
                new PointF(x67, y67),
        });
        // The top row mirrors the bottom row's columns, from t to y33.
        subset.add(new PointF[]{
                new PointF(l, y33),
                new PointF(l, t),
                new PointF(x33, t),
                new PointF(x33, y33),
        });
        subset.add(new PointF[]{
                new PointF(x67, y33),
                new PointF(x67, t),
                new PointF(x33, t),
                new PointF(x33, y33),
        });
        subset.add(new PointF[]{
                new PointF(x67, t),
                new PointF(r, t),
                new PointF(r, y33),
                new PointF(x67, y33),
        });
        // The middle band is one quad from l to r between y33 and y67, about 1200 by 300 in a 1200
        // x 900 frame. Here it sits last, while in the previous group the full-width band came
        // first.
        subset.add(new PointF[]{
                new PointF(l, y67),
                new PointF(l, y33),
                new PointF(r, y33),
                new PointF(r, y67),
        });

        subset = addTemplate(subset, selectors);

        // Two bands two thirds wide (bottom and middle), a top row of three, and the right third
        // cut into middle and bottom cells.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, y67),
                new PointF(x67, y67),
                new PointF(x67, d),
        });
        // This middle band is also two thirds wide and sits directly above the bottom band; for
        // width 1200 both are about 800 wide.
        subset.add(new PointF[]{
                new PointF(l, y67),
                new PointF(l, y33),
                new PointF(x67, y33),
                new PointF(x67, y67),
        });
        // Top row of three thirds, each about 400 wide for width 1200.
        subset.add(new PointF[]{
                new PointF(x33, t),
                new PointF(l, t),
                new PointF(l, y33),
                new PointF(x33, y33),
        });
        subset.add(new PointF[]{
                new PointF(x33, t),
                new PointF(x67, t),
                new PointF(x67, y33),
                new PointF(x33, y33),
        });
        subset.add(new PointF[]{
                new PointF(x67, t),
                new PointF(r, t),
                new PointF(r, y33),
                new PointF(x67, y33),
        });
        // The right third of the middle row, from x67 to r between y33 and y67, has the same
        // height as the band beside it.
        subset.add(new PointF[]{
                new PointF(x67, y67),
                new PointF(r, y67),
                new PointF(r, y33),
                new PointF(x67, y33),
        });
        subset.add(new PointF[]{
                new PointF(x67, d),
                new PointF(r, d),
                new PointF(r, y67),
                new PointF(x67, y67),
        });

        subset = addTemplate(subset, selectors);

        // Middle and bottom rows split at midX, with a top row of three cells between them in the
        // list.
        subset.add(new PointF[]{
                new PointF(l, y67),
                new PointF(l, y33),
                new PointF(midX, y33),
                new PointF(midX, y67),
        });
        // The top row uses thirds while the rows below split at midX, so for width 1200 the top
        // cells are about 400 wide and the others 600.
        subset.add(new PointF[]{
                new PointF(x33, t),
                new PointF(l, t),
                new PointF(l, y33),
                new PointF(x33, y33),
        });
        subset.add(new PointF[]{
                new PointF(x33, y33),
                new PointF(x33, t),
                new PointF(x67, t),
                new PointF(x67, y33),
        });
        subset.add(new PointF[]{
                new PointF(x67, y33),
                new PointF(r, y33),
                new PointF(r, t),
                new PointF(x67, t),
        });
        // The right half of the middle row is listed after the top row, not beside its left half.
        subset.add(new PointF[]{
                new PointF(midX, y67),
                new PointF(r, y67),
                new PointF(r, y33),
                new PointF(midX, y33),
        });
        // Bottom row halves, l to midX and midX to r, from y67 to d.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, y67),
                new PointF(midX, y67),
                new PointF(midX, d),
        });
        subset.add(new PointF[]{
                new PointF(midX, d),
                new PointF(r, d),
                new PointF(r, y67),
                new PointF(midX, y67),
        });

        subset = addTemplate(subset, selectors);

        // Three stacked bands two thirds wide sit beside a right third cut at quarters of the
        // height. For h = 1200 the right breaks fall at 300, 600 and 900, while the left bands
        // break at about 400 and 800, so no seams meet across the two sides.
        subset.add(new PointF[]{
                new PointF(l, y33),
                new PointF(l, t),
                new PointF(x67, t),
                new PointF(x67, y33),
        });
        // Middle band from y33 to y67, about 800 wide for width 1200.
        subset.add(new PointF[]{
                new PointF(l, y67),
                new PointF(l, y33),
                new PointF(x67, y33),
                new PointF(x67, y67),
        });
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, y67),
                new PointF(x67, y67),
                new PointF(x67, d),
        });
        // The right column from x67 holds four quarter-height cells, top to bottom; in a 1200 x
        // 1200 frame each is about 400 by 300.
        subset.add(new PointF[]{
                new PointF(r, t),
                new PointF(x67, t),
                new PointF(x67, y25),
                new PointF(r, y25),
        });
        subset.add(new PointF[]{
                new PointF(r, y25),
                new PointF(r, midY),
                new PointF(x67, midY),
                new PointF(x67, y25),
        });
        subset.add(new PointF[]{
                new PointF(r, midY),
                new PointF(x67, midY),
                new PointF(x67, y75),
                new PointF(r, y75),
        });
        // The bottom quarter runs from y75 to d and meets the bottom band's lower edge at d.
        subset.add(new PointF[]{
                new PointF(r, y75),
                new PointF(x67, y75),
                new PointF(x67, d),
                new PointF(r, d),
        });

        subset = addTemplate(subset, selectors);

        // Top row split at x67, a middle row of three, and a bottom row split at x33. Each row
        // breaks in different places.
        subset.add(new PointF[]{
                new PointF(l, y33),
                new PointF(l, t),
                new PointF(x67, t),
                new PointF(x67, y33),
        });
        // The top row's right cell, x67 to r, is about 400 wide for width 1200, against about 800
        // for the left one.
        subset.add(new PointF[]{
                new PointF(x67, y33),
                new PointF(x67, t),
                new PointF(r, t),
                new PointF(r, y33),
        });
        // Middle row: three thirds split at x33 and x67.
        subset.add(new PointF[]{
                new PointF(l, y67),
                new PointF(l, y33),
                new PointF(x33, y33),
                new PointF(x33, y67),
        });
        subset.add(new PointF[]{
                new PointF(x33, y33),
                new PointF(x67, y33),
                new PointF(x67, y67),
                new PointF(x33, y67),
        });
        subset.add(new PointF[]{
                new PointF(x67, y67),
                new PointF(x67, y33),
                new PointF(r, y33),
                new PointF(r, y67),
        });
        // The bottom row splits at x33 instead: about 400 on the left and 800 on the right for
        // width 1200.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(x33, d),
                new PointF(x33, y67),
                new PointF(l, y67),
        });
        subset.add(new PointF[]{
                new PointF(r, d),
                new PointF(r, y67),
                new PointF(x33, y67),
                new PointF(x33, d),
        });

        subset = addTemplate(subset, selectors);

        // Two equal columns up to x58 with a row break at y75, beside a right column cut into
        // thirds. For h = 1200 the left break is at 900 and the right ones are near 400 and 800.
        subset.add(new PointF[]{
                new PointF(l, y75),
                new PointF(l, t),
                new PointF(x29, t),
                new PointF(x29, y75),
        });
        // Second left column, x29 to x58 above y75; in a 1200 x 1200 frame both left columns are
        // about 350 wide and the cells 900 tall.
        subset.add(new PointF[]{
                new PointF(x29, y75),
                new PointF(x29, t),
                new PointF(x58, t),
                new PointF(x58, y75),
        });
        // The lower-left cells run from y75 to d, about 350 by 300 in a 1200 x 1200 frame.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, y75),
                new PointF(x29, y75),
                new PointF(x29, d),
        });
        subset.add(new PointF[]{
                new PointF(x29, d),
                new PointF(x29, y75),
                new PointF(x58, y75),
                new PointF(x58, d),
        });
        // The right column from x58 is about 500 wide for width 1200 and is cut at y33 and y67
        // into three cells about 400 tall.
        subset.add(new PointF[]{
                new PointF(x58, t),
                new PointF(r, t),
                new PointF(r, y33),
                new PointF(x58, y33),
        });
        subset.add(new PointF[]{
                new PointF(r, y33),
                new PointF(x58, y33),
                new PointF(x58, y67),
                new PointF(r, y67),
        });
        subset.add(new PointF[]{
                new PointF(x58, d),
                new PointF(x58, y67),
                new PointF(r, y67),
                new PointF(r, d),
        });

        subset = addTemplate(subset, selectors);

        // Same columns as the previous group, but the left row break moves to y25 (300 for h =
        // 1200), which puts the short cells at the top.
        subset.add(new PointF[]{
                new PointF(l, y25),
                new PointF(l, t),
                new PointF(x29, t),
                new PointF(x29, y25),
        });
        // The top cells run from t to y25, about 350 by 300 in a 1200 x 1200 frame.
        subset.add(new PointF[]{
                new PointF(x29, y25),
                new PointF(x29, t),
                new PointF(x58, t),
                new PointF(x58, y25),
        });
        // The tall cells fill y25 to d, 900 px for height 1200.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, y25),
                new PointF(x29, y25),
                new PointF(x29, d),
        });
        subset.add(new PointF[]{
                new PointF(x29, d),
                new PointF(x29, y25),
                new PointF(x58, y25),
                new PointF(x58, d),
        });
        // The right column is the same as in the previous group, cut at y33 and y67.
        subset.add(new PointF[]{
                new PointF(x58, t),
                new PointF(r, t),
                new PointF(r, y33),
                new PointF(x58, y33),
        });
        subset.add(new PointF[]{
                new PointF(r, y33),
                new PointF(x58, y33),
                new PointF(x58, y67),
                new PointF(r, y67),
        });
        subset.add(new PointF[]{
                new PointF(x58, d),
                new PointF(x58, y67),
                new PointF(r, y67),
                new PointF(r, d),
        });

        // The last group is wrapped directly and added to selectors without going through addTemplate.
        selectors.add(new ShapeSelector(subset));
    }
}
