/*
 * Turns a frame size into nine alternative tilings of nine rectangles, each rectangle held as a
 * PointF[4] of pixel corners. The constructor computes cut lines as fractions of width and height
 * and appends nine corner arrays per layout to a working list. It then passes that list, with the
 * inherited selectors list, to addTemplate and carries on with whichever list comes back. The
 * eighth layout's cut values are kept for the ninth layout, which is wrapped in a ShapeSelector
 * and added to selectors directly. selectors has to be assigned first, since every addTemplate
 * call receives it.
 */
package tiles;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Builds nine 3x3-style layouts of nine axis-aligned rectangles each. Every rectangle is four
 * corner points in pixels, taken as fractions of the given width and height.
 */
public final class NineCellLayout extends CollageLayout {

    /**
     * Corners are absolute positions fixed here, so another frame size needs a new instance. Zero
     * width or height is not rejected; every x or every y corner then collapses to 0.
     */
    public NineCellLayout(int width, int height) {
        // selectors is replaced by a fresh list rather than appended to, and this must happen
        // before the first addTemplate call, which receives it.
        selectors = new ArrayList<>();

        // sp collects the corner arrays of the first layout; later layouts go into whatever list
        // addTemplate hands back.
        ArrayList<PointF[]> sp = new ArrayList<>();

        // Cut lines are fractions of the frame, e.g. with width 1200 the first layout cuts at x =
        // 300 and x = 900.
        float w = width;
        // The int sizes are widened to float once; float holds every int exactly up to 16,777,216,
        // so ordinary pixel sizes lose nothing here.
        float h = height;
        // For any finite size x1 is 0 and x4 equals w, so the outer cells reach both frame edges.
        float x1 = w * 0f;
        float x2 = w * 0.25f;
        float x3 = w * 0.75f;
        float x4 = w * 1.0f;
        float y1 = h * 0f;
        // With height 800 the rows cut at y2 = 200 and y3 = 600, so the centre row is 400 tall and
        // the outer rows 200 each.
        float y2 = h * 0.25f;
        float y3 = h * 0.75f;
        float y4 = h * 1.0f;

        // First layout: columns and rows of 25%, 50%, 25%. Letters name the column and digits the
        // row, but the list is not row-major: C1 and B1 follow the bottom row.
        sp.add(new PointF[]{new PointF(x1, y2), new PointF(x1, y1), new PointF(x2, y1), new PointF(x2, y2)});  // A0
        // B0 spans x2 to x3 across the top row: with width 1200 and height 800 its corners are
        // (300,200), (900,200), (900,0), (300,0), a 600 by 200 cell.
        sp.add(new PointF[]{new PointF(x2, y2), new PointF(x3, y2), new PointF(x3, y1), new PointF(x2, y1)});  // B0
        sp.add(new PointF[]{new PointF(x3, y1), new PointF(x4, y1), new PointF(x4, y2), new PointF(x3, y2)});  // C0
        // Positions in the list therefore do not follow rows: index 3 is A1 and index 4 is A2.
        sp.add(new PointF[]{new PointF(x1, y3), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y3)});  // A1
        sp.add(new PointF[]{new PointF(x1, y4), new PointF(x1, y3), new PointF(x2, y3), new PointF(x2, y4)});  // A2
        sp.add(new PointF[]{new PointF(x2, y3), new PointF(x3, y3), new PointF(x3, y4), new PointF(x2, y4)});  // B2
        // C2 is the bottom-right corner cell, ending at (x4, y4), the full frame width and height.
        sp.add(new PointF[]{new PointF(x3, y3), new PointF(x4, y3), new PointF(x4, y4), new PointF(x3, y4)});  // C2
        // C1 shares its left edge x3 and its edges y2 and y3 with B1, the next entry, so the two
        // meet without a gap.
        sp.add(new PointF[]{new PointF(x3, y3), new PointF(x3, y2), new PointF(x4, y2), new PointF(x4, y3)});  // C1
        // The centre cell is listed last, as the ninth entry. Corner order varies between entries,
        // so no fixed starting corner can be relied on.
        sp.add(new PointF[]{new PointF(x3, y3), new PointF(x3, y2), new PointF(x2, y2), new PointF(x2, y3)});  // B1

        // Every add after this goes into the list this call returns, not the one filled above. The
        // same holds after each later call.
        sp = addTemplate(sp, selectors);
        // Second layout: an even 3x3 grid. All eight cut variables are reassigned before any add,
        // so none of the first layout's quarter values carry over.
        x1 = w * 0f;
        // Thirds are float constants, so edges can miss whole pixels: 900 * 0.3333333f gives about
        // 299.99997, not 300.
        x2 = w * 0.3333333f;
        // x3 is its own product, not 2 * x2, so the middle column need not be exactly as wide as
        // the left one.
        x3 = w * 0.6666667f;
        x4 = w * 1.0f;
        y1 = h * 0f;
        y2 = h * 0.3333333f;
        y3 = h * 0.6666667f;
        y4 = h * 1.0f;

        // These nine entries repeat the first layout's corner pattern and list order exactly; only
        // the cut values differ.
        sp.add(new PointF[]{new PointF(x1, y2), new PointF(x1, y1), new PointF(x2, y1), new PointF(x2, y2)});  // A0
        sp.add(new PointF[]{new PointF(x2, y2), new PointF(x3, y2), new PointF(x3, y1), new PointF(x2, y1)});  // B0
        sp.add(new PointF[]{new PointF(x3, y1), new PointF(x4, y1), new PointF(x4, y2), new PointF(x3, y2)});  // C0
        sp.add(new PointF[]{new PointF(x1, y3), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y3)});  // A1
        sp.add(new PointF[]{new PointF(x1, y4), new PointF(x1, y3), new PointF(x2, y3), new PointF(x2, y4)});  // A2
        sp.add(new PointF[]{new PointF(x2, y3), new PointF(x3, y3), new PointF(x3, y4), new PointF(x2, y4)});  // B2
        sp.add(new PointF[]{new PointF(x3, y3), new PointF(x4, y3), new PointF(x4, y4), new PointF(x3, y4)});  // C2
        sp.add(new PointF[]{new PointF(x3, y3), new PointF(x3, y2), new PointF(x4, y2), new PointF(x4, y3)});  // C1
        // As in the first layout, the centre cell comes last; for a 900 x 900 frame it covers
        // roughly 300 to 600 on both axes.
        sp.add(new PointF[]{new PointF(x3, y3), new PointF(x3, y2), new PointF(x2, y2), new PointF(x2, y3)});  // B1

        sp = addTemplate(sp, selectors);

        // Third layout: four rows of 25%. The top three rows split at half width, and the bottom
        // row splits in thirds, so x2 and x4 are used only there.
        x1 = w * 0f;
        // With width 900 the top three rows split at 450, while the bottom row's cells are about
        // 300 wide each.
        x2 = w * 0.3333333f;
        x3 = w * 0.5f;
        x4 = w * 0.6666667f;
        // Five cut values per axis are needed here, so x5 and y5 are new locals; later layouts
        // reuse and reassign them.
        float x5 = w * 1.0f;
        y1 = h * 0f;
        y2 = h * 0.25f;
        y3 = h * 0.5f;
        y4 = h * 0.75f;
        // With height 800 every row is 200 tall.
        float y5 = h * 1.0f;

        sp.add(new PointF[]{new PointF(x1, y2), new PointF(x1, y1), new PointF(x3, y1), new PointF(x3, y2)});  // AB0
        sp.add(new PointF[]{new PointF(x3, y1), new PointF(x5, y1), new PointF(x5, y2), new PointF(x3, y2)});  // CD0
        sp.add(new PointF[]{new PointF(x1, y3), new PointF(x1, y2), new PointF(x3, y2), new PointF(x3, y3)});  // AB1
        sp.add(new PointF[]{new PointF(x3, y3), new PointF(x3, y2), new PointF(x5, y2), new PointF(x5, y3)});  // CD1
        sp.add(new PointF[]{new PointF(x1, y4), new PointF(x1, y3), new PointF(x3, y3), new PointF(x3, y4)});  // AB2
        sp.add(new PointF[]{new PointF(x3, y4), new PointF(x3, y3), new PointF(x5, y3), new PointF(x5, y4)});  // CD2
        // A3 starts the bottom row, running from the frame's bottom edge y5 up to y4.
        sp.add(new PointF[]{new PointF(x1, y5), new PointF(x1, y4), new PointF(x2, y4), new PointF(x2, y5)});  // A3
        sp.add(new PointF[]{new PointF(x2, y5), new PointF(x4, y5), new PointF(x4, y4), new PointF(x2, y4)});  // B3
        sp.add(new PointF[]{new PointF(x4, y5), new PointF(x4, y4), new PointF(x5, y4), new PointF(x5, y5)});  // C3

        sp = addTemplate(sp, selectors);

        // Fourth layout: a pinwheel of eight cells around one centre cell. Cut lines at 25%,
        // 37.5%, 62.5% and 75% let the outer cells overlap their neighbours' edges without gaps.
        x1 = w * 0f;
        x2 = w * 0.25f;
        // In a 1000 px frame x3 and x4 fall at 375 and 625, where the pinwheel cells along each
        // side end.
        x3 = w * 0.375f;
        x4 = w * 0.625f;
        x5 = w * 0.75f;
        float x6 = w * 1.0f;

        y1 = h * 0f;
        y2 = h * 0.25f;
        y3 = h * 0.375f;
        y4 = h * 0.625f;
        y5 = h * 0.75f;
        float y6 = h * 1.0f;

        // Left side, top to bottom: 0 to 375 and 375 to 750 of a 1000 px height, each 250 wide;
        // the bottom-left cell after them runs 375 wide along the bottom edge.
        sp.add(new PointF[]{new PointF(x1, y3), new PointF(x1, y1), new PointF(x2, y1), new PointF(x2, y3)});
        sp.add(new PointF[]{new PointF(x1, y5), new PointF(x1, y3), new PointF(x2, y3), new PointF(x2, y5)});
        sp.add(new PointF[]{new PointF(x1, y6), new PointF(x1, y5), new PointF(x3, y5), new PointF(x3, y6)});
        // Top edge: two cells 250 tall, from x2 to x4 (250 to 625) and from x4 to x6 (625 to
        // 1000).
        sp.add(new PointF[]{new PointF(x2, y2), new PointF(x4, y2), new PointF(x4, y1), new PointF(x2, y1)});
        sp.add(new PointF[]{new PointF(x4, y2), new PointF(x6, y2), new PointF(x6, y1), new PointF(x4, y1)});
        // This bottom cell, between x3 and x5 (375 to 750), sits between the bottom-left cell and
        // the right column.
        sp.add(new PointF[]{new PointF(x3, y5), new PointF(x5, y5), new PointF(x5, y6), new PointF(x3, y6)});
        // The centre cell spans 25% to 75% on both axes, e.g. 250 to 750 px in a 1000 px frame.
        sp.add(new PointF[]{new PointF(x2, y5), new PointF(x2, y2), new PointF(x5, y2), new PointF(x5, y5)});
        // Right column: x5 to x6, from y2 to y4 and then from y4 to the bottom, 375 tall each in a
        // 1000 px frame. The eight outer cells are 93,750 px² each, and with the 250,000 px²
        // centre they fill the 1,000,000 px² frame exactly.
        sp.add(new PointF[]{new PointF(x6, y2), new PointF(x5, y2), new PointF(x5, y4), new PointF(x6, y4)});
        sp.add(new PointF[]{new PointF(x5, y6), new PointF(x6, y6), new PointF(x6, y4), new PointF(x5, y4)});

        sp = addTemplate(sp, selectors);

        // Fifth layout: rows in thirds. A 25%-wide strip fills the lower two rows on the left; the
        // top row splits at one third.
        x1 = w * 0f;
        // x2 (25%) bounds the left strip, while x3 (a third) only splits the top row, so the strip
        // and the top-left cell differ in width: 250 against about 333 in a 1000 px frame.
        x2 = w * 0.25f;
        x3 = w * 0.3333333f;
        x4 = w * 0.5f;
        x5 = w * 0.75f;
        x6 = w * 1.0f;

        y1 = h * 0f;
        y2 = h * 0.3333333f;
        y3 = h * 0.6666667f;
        y4 = h * 1.0f;

        sp.add(new PointF[]{new PointF(x1, y4), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y4)});
        sp.add(new PointF[]{new PointF(x1, y2), new PointF(x1, y1), new PointF(x3, y1), new PointF(x3, y2)});
        sp.add(new PointF[]{new PointF(x3, y2), new PointF(x6, y2), new PointF(x6, y1), new PointF(x3, y1)});
        // Middle row right of the strip: three 25% cells between x2, x4, x5 and x6, 250 px each in
        // a 1000 px frame.
        sp.add(new PointF[]{new PointF(x2, y2), new PointF(x4, y2), new PointF(x4, y3), new PointF(x2, y3)});
        sp.add(new PointF[]{new PointF(x4, y3), new PointF(x4, y2), new PointF(x5, y2), new PointF(x5, y3)});
        sp.add(new PointF[]{new PointF(x5, y3), new PointF(x5, y2), new PointF(x6, y2), new PointF(x6, y3)});
        // The bottom row repeats the middle row's columns, from y3 down to y4.
        sp.add(new PointF[]{new PointF(x2, y4), new PointF(x4, y4), new PointF(x4, y3), new PointF(x2, y3)});
        sp.add(new PointF[]{new PointF(x4, y4), new PointF(x5, y4), new PointF(x5, y3), new PointF(x4, y3)});
        sp.add(new PointF[]{new PointF(x5, y4), new PointF(x6, y4), new PointF(x6, y3), new PointF(x5, y3)});

        sp = addTemplate(sp, selectors);

        // Sixth layout: columns in thirds and rows in quarters. The last three cells tile the
        // lower half unevenly.
        x1 = w * 0f;
        // Columns use thirds and rows quarters, so a cell in the top two rows of a 900 x 800 frame
        // is about 300 by 200.
        x2 = w * 0.3333333f;
        x3 = w * 0.6666667f;
        x4 = w * 1.0f;

        y1 = h * 0f;
        y2 = h * 0.25f;
        y3 = h * 0.5f;
        y4 = h * 0.75f;
        y5 = h * 1.0f;

        // The top two rows hold three cells each, split at x2 and x3.
        sp.add(new PointF[]{new PointF(x1, y2), new PointF(x1, y1), new PointF(x2, y1), new PointF(x2, y2)});
        sp.add(new PointF[]{new PointF(x2, y1), new PointF(x3, y1), new PointF(x3, y2), new PointF(x2, y2)});
        sp.add(new PointF[]{new PointF(x3, y2), new PointF(x3, y1), new PointF(x4, y1), new PointF(x4, y2)});
        sp.add(new PointF[]{new PointF(x1, y3), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y3)});
        sp.add(new PointF[]{new PointF(x2, y3), new PointF(x3, y3), new PointF(x3, y2), new PointF(x2, y2)});
        sp.add(new PointF[]{new PointF(x3, y3), new PointF(x4, y3), new PointF(x4, y2), new PointF(x3, y2)});
        // A single cell two thirds wide and half tall fills the lower left.
        sp.add(new PointF[]{new PointF(x1, y5), new PointF(x1, y3), new PointF(x3, y3), new PointF(x3, y5)});
        // The right third of the lower half is split at y4; in a 900 x 800 frame that gives two
        // cells of about 300 by 200 beside the lower-left cell of about 600 by 400.
        sp.add(new PointF[]{new PointF(x4, y3), new PointF(x3, y3), new PointF(x3, y4), new PointF(x4, y4)});
        sp.add(new PointF[]{new PointF(x3, y5), new PointF(x3, y4), new PointF(x4, y4), new PointF(x4, y5)});

        sp = addTemplate(sp, selectors);

        // Seventh layout: a full-height strip of one fifth on the left, then four fifth-wide cells
        // above and below the half line.
        x1 = w * 0f;
        // Fifths of 1000 px land at 200, 400, 600 and 800. 0.2f and 0.4f are not exact in float,
        // so edges can be off by a fraction of a pixel.
        x2 = w * 0.2f;
        x3 = w * 0.4f;
        x4 = w * 0.6f;
        x5 = w * 0.8f;
        x6 = w * 1.0f;

        y1 = h * 0f;
        y2 = h * 0.5f;
        y3 = h * 1.0f;
        // The strip from x1 to x2 spans y1 to y3; the eight cells beside it are 200 by 500 in a
        // 1000 x 1000 frame.
        sp.add(new PointF[]{new PointF(x1, y1), new PointF(x1, y3), new PointF(x2, y3), new PointF(x2, y1)});
        // Top row, listed left to right, each cell running from y1 down to the half line y2.
        sp.add(new PointF[]{new PointF(x3, y1), new PointF(x2, y1), new PointF(x2, y2), new PointF(x3, y2)});
        sp.add(new PointF[]{new PointF(x4, y1), new PointF(x3, y1), new PointF(x3, y2), new PointF(x4, y2)});
        sp.add(new PointF[]{new PointF(x5, y1), new PointF(x4, y1), new PointF(x4, y2), new PointF(x5, y2)});
        sp.add(new PointF[]{new PointF(x5, y1), new PointF(x6, y1), new PointF(x6, y2), new PointF(x5, y2)});
        // The bottom row uses the same columns, from y3 up to y2.
        sp.add(new PointF[]{new PointF(x2, y3), new PointF(x3, y3), new PointF(x3, y2), new PointF(x2, y2)});
        sp.add(new PointF[]{new PointF(x3, y3), new PointF(x4, y3), new PointF(x4, y2), new PointF(x3, y2)});
        sp.add(new PointF[]{new PointF(x4, y3), new PointF(x5, y3), new PointF(x5, y2), new PointF(x4, y2)});
        sp.add(new PointF[]{new PointF(x5, y3), new PointF(x6, y3), new PointF(x6, y2), new PointF(x5, y2)});

        sp = addTemplate(sp, selectors);

        // Eighth layout: the top row is split in quarters, the middle in halves, and the bottom in
        // thirds.
        x1 = w * 0f;
        // Seven x cut values mix quarters and thirds; with width 1200 they are 0, 300, 400, 600,
        // 800, 900 and 1200.
        x2 = w * 0.25f;
        x3 = w * 0.3333333f;
        x4 = w * 0.5f;
        x5 = w * 0.6666667f;
        x6 = w * 0.75f;
        float x7 = w * 1.0f;

        // Rows are thirds of the height, about 267 px each for height 800.
        y1 = h * 0f;
        y2 = h * 0.3333333f;
        y3 = h * 0.6666667f;
        y4 = h * 1.0f;

        // Top row: four 300 px cells using x1, x2, x4, x6 and x7; the third-based x3 and x5 are
        // skipped here.
        sp.add(new PointF[]{new PointF(x1, y2), new PointF(x1, y1), new PointF(x2, y1), new PointF(x2, y2)});
        sp.add(new PointF[]{new PointF(x2, y2), new PointF(x4, y2), new PointF(x4, y1), new PointF(x2, y1)});
        sp.add(new PointF[]{new PointF(x4, y2), new PointF(x6, y2), new PointF(x6, y1), new PointF(x4, y1)});
        sp.add(new PointF[]{new PointF(x6, y2), new PointF(x7, y2), new PointF(x7, y1), new PointF(x6, y1)});
        // The middle row is two halves, split at x4.
        sp.add(new PointF[]{new PointF(x1, y3), new PointF(x1, y2), new PointF(x4, y2), new PointF(x4, y3)});
        sp.add(new PointF[]{new PointF(x4, y3), new PointF(x7, y3), new PointF(x7, y2), new PointF(x4, y2)});
        // Bottom row: three cells split at x3 and x5, 400 wide each for width 1200.
        sp.add(new PointF[]{new PointF(x1, y4), new PointF(x1, y3), new PointF(x3, y3), new PointF(x3, y4)});
        sp.add(new PointF[]{new PointF(x3, y4), new PointF(x5, y4), new PointF(x5, y3), new PointF(x3, y3)});
        sp.add(new PointF[]{new PointF(x5, y4), new PointF(x7, y4), new PointF(x7, y3), new PointF(x5, y3)});

        sp = addTemplate(sp, selectors);

        // Ninth layout reuses the cut lines from the eighth unchanged. The top row stays in
        // quarters, the middle is in thirds and the bottom in halves, so editing those values
        // changes both layouts.
        sp.add(new PointF[]{new PointF(x1, y2), new PointF(x1, y1), new PointF(x2, y1), new PointF(x2, y2)});
        sp.add(new PointF[]{new PointF(x2, y2), new PointF(x4, y2), new PointF(x4, y1), new PointF(x2, y1)});
        sp.add(new PointF[]{new PointF(x4, y2), new PointF(x6, y2), new PointF(x6, y1), new PointF(x4, y1)});
        sp.add(new PointF[]{new PointF(x6, y2), new PointF(x7, y2), new PointF(x7, y1), new PointF(x6, y1)});
        // The middle row now splits at x3 and x5 into thirds, instead of the eighth layout's
        // halves.
        sp.add(new PointF[]{new PointF(x1, y3), new PointF(x1, y2), new PointF(x3, y2), new PointF(x3, y3)});
        sp.add(new PointF[]{new PointF(x3, y3), new PointF(x5, y3), new PointF(x5, y2), new PointF(x3, y2)});
        sp.add(new PointF[]{new PointF(x5, y3), new PointF(x7, y3), new PointF(x7, y2), new PointF(x5, y2)});
        // The bottom row splits at x4 into two halves, 600 wide each for width 1200.
        sp.add(new PointF[]{new PointF(x1, y4), new PointF(x1, y3), new PointF(x4, y3), new PointF(x4, y4)});
        sp.add(new PointF[]{new PointF(x4, y4), new PointF(x7, y4), new PointF(x7, y3), new PointF(x4, y3)});

        // The last layout is added straight to selectors, and sp is not reassigned afterwards.
        selectors.add(new ShapeSelector(sp));
    }
}
