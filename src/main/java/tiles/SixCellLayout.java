/*
 * Turns thirteen fixed sets of fractions into six four-corner PointF cells each, by multiplying
 * every fraction by the float width or height. The constructor fills one list per group. It passes
 * that list with the inherited selectors list to addTemplate and fills the list that call returns
 * with the next group. The thirteenth list is wrapped in a ShapeSelector and added to selectors
 * directly. The order of the groups fixes the order of the templates, and the order of adds inside
 * a group fixes each cell's index, so reordering either changes which cell or template a later
 * index names.
 */
package tiles;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Thirteen fixed layouts of six rectangular cells each, scaled to the given size. Each layout
 * covers the whole width by height area with no gap and no overlap. Every edge shared by two cells
 * is written out in both quads, so moving a line means changing both copies.
 */
public final class SixCellLayout extends CollageLayout {
    /**
     * Width and height are not checked. With a zero side every quad collapses to a line or a
     * point, and a negative side mirrors the layout past the origin.
     */
    public SixCellLayout(int width, int height) {
        // This list is assigned before the first group is handed over with it, so every call below
        // gets this same list.
        this.selectors = new ArrayList();
        // Each group of six quads describes one grid of cells, as fractions of the width and height.
        ArrayList<PointF[]> shapes1 = new ArrayList<>();
        // Fractions multiply the float size, so edges can fall on fractional pixels. With w = 900
        // and h = 600, 0.3333333f * w is about 300 and 0.6666667f * h is about 400. Float
        // multiplication is commutative, so w * f and f * w give the same value and shared edges
        // meet exactly.
        float w = width;
        // Every y below is h times one of 0, 0.25, 0.3333333, 0.4166667, 0.5, 0.6666667, 0.75 or
        // 1. A horizontal edge shared by two cells must use the same fraction in both quads, or a
        // thin gap or overlap opens between them.
        float h = height;
        // y = 0 is the top edge and h is the bottom, as on an Android canvas. Here a cell two
        // thirds tall sits at the top left, three cells run along the bottom third, and two strips
        // fill the rest on the right. The start corner and winding differ between quads, so no
        // fixed vertex order is kept.
        shapes1.add(new PointF[]{new PointF(w * 0.0f, 0.6666667f * h), new PointF(0.3333333f * w, 0.6666667f * h), new PointF(w * 0.3333333f, 0.0f * h), new PointF(w * 0.0f, h * 0.0f)});
        // Index 1 is the bottom-left cell, x 0..1/3 by y 2/3..1. Its top edge is the bottom edge
        // of the tall cell at index 0, so both quads must keep 0.6666667f there.
        shapes1.add(new PointF[]{new PointF(w * 0.0f, h * 1.0f), new PointF(w * 0.0f, 0.6666667f * h), new PointF(0.3333333f * w, 0.6666667f * h), new PointF(w * 0.3333333f, h * 1.0f)});
        // Index 2 is the bottom middle cell. With w = 900 and h = 600 it spans about 300..600 by
        // 400..600.
        shapes1.add(new PointF[]{new PointF(w * 0.3333333f, h * 1.0f), new PointF(w * 0.6666667f, h * 1.0f), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(w * 0.3333333f, 0.6666667f * h)});
        // Index 3 closes the bottom row at x 2/3..1, so the three bottom cells are each a third of
        // the width.
        shapes1.add(new PointF[]{new PointF(w * 0.6666667f, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(1.0f * w, 0.6666667f * h), new PointF(w * 0.6666667f, 0.6666667f * h)});
        // Index 4 is the lower right strip, x 1/3..1 by y 1/3..2/3. Its bottom edge is shared with
        // indices 2 and 3, and its left edge with index 0.
        shapes1.add(new PointF[]{new PointF(w * 0.3333333f, 0.3333333f * h), new PointF(1.0f * w, 0.3333333f * h), new PointF(w * 1.0f, 0.6666667f * h), new PointF(w * 0.3333333f, 0.6666667f * h)});
        // Index 5 is the upper right strip. It starts at its bottom-right corner and runs the
        // opposite way round from index 4, one case of the varying vertex order.
        shapes1.add(new PointF[]{new PointF(1.0f * w, 0.3333333f * h), new PointF(1.0f * w, h * 0.0f), new PointF(0.3333333f * w, h * 0.0f), new PointF(w * 0.3333333f, 0.3333333f * h)});
        // The next group goes into the returned list, and shapes1 is not added to after this call.
        // The same chaining repeats for every group below.
        ArrayList<PointF[]> shapes2 = addTemplate(shapes1, this.selectors);
        // Bottom third is split at two thirds of the width, the middle third in half, and the top
        // third at one third.
        shapes2.add(new PointF[]{new PointF(w * 0.0f, 1.0f * h), new PointF(w * 0.0f, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h), new PointF(0.6666667f * w, h * 1.0f)});
        // Index 1 finishes the bottom row at x 2/3..1. With w = 900 the row splits into about 600
        // and 300.
        shapes2.add(new PointF[]{new PointF(w * 0.6666667f, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.6666667f * w, 0.6666667f * h)});
        // Index 2 is the left half of the middle row, x 0..0.5. With w = 900 it is 450 wide.
        shapes2.add(new PointF[]{new PointF(w * 0.0f, 0.6666667f * h), new PointF(w * 0.0f, 0.3333333f * h), new PointF(0.5f * w, 0.3333333f * h), new PointF(0.5f * w, 0.6666667f * h)});
        // Index 3 is the right half of the middle row. Its left edge at 0.5 touches no other row's
        // vertical line, because those lie at thirds.
        shapes2.add(new PointF[]{new PointF(w * 0.5f, 0.3333333f * h), new PointF(1.0f * w, 0.3333333f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(w * 0.5f, 0.6666667f * h)});
        // Index 4 is the narrow top-left cell, x 0..1/3 by y 0..1/3.
        shapes2.add(new PointF[]{new PointF(w * 0.0f, 0.3333333f * h), new PointF(w * 0.0f, h * 0.0f), new PointF(0.3333333f * w, h * 0.0f), new PointF(w * 0.3333333f, 0.3333333f * h)});
        // Index 5 is the wide top-right cell, x 1/3..1. The top row mirrors the bottom row, where
        // the wide cell is on the left.
        shapes2.add(new PointF[]{new PointF(w * 1.0f, h * 0.0f), new PointF(0.3333333f * w, h * 0.0f), new PointF(w * 0.3333333f, 0.3333333f * h), new PointF(1.0f * w, 0.3333333f * h)});
        ArrayList<PointF[]> shapes3 = addTemplate(shapes2, this.selectors);
        // Same bottom and top rows as the next group. Only the middle row differs: it splits at
        // half the width here and at one third there.
        shapes3.add(new PointF[]{new PointF(w * 0.0f, h * 1.0f), new PointF(w * 0.0f, 0.6666667f * h), new PointF(w * 0.3333333f, 0.6666667f * h), new PointF(w * 0.3333333f, h * 1.0f)});
        // Index 1 is the wide bottom-right cell, x 1/3..1. With w = 900 it is about 600 wide
        // beside the 300-wide cell at index 0.
        shapes3.add(new PointF[]{new PointF(w * 0.3333333f, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(1.0f * w, 0.6666667f * h), new PointF(w * 0.3333333f, 0.6666667f * h)});
        // Index 2 is the middle-left half, x 0..0.5 by y 1/3..2/3.
        shapes3.add(new PointF[]{new PointF(w * 0.0f, 0.6666667f * h), new PointF(w * 0.0f, 0.3333333f * h), new PointF(0.5f * w, 0.3333333f * h), new PointF(w * 0.5f, 0.6666667f * h)});
        // Index 3 is the middle-right half. Its corners use w * 1.0f and 1.0f * w, and both give w
        // exactly.
        shapes3.add(new PointF[]{new PointF(w * 0.5f, 0.3333333f * h), new PointF(w * 1.0f, 0.3333333f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(w * 0.5f, 0.6666667f * h)});
        // Index 4 is the top-left cell, x 0..1/3, over index 0, which has the same width.
        shapes3.add(new PointF[]{new PointF(w * 0.0f, 0.3333333f * h), new PointF(w * 0.0f, h * 0.0f), new PointF(0.3333333f * w, h * 0.0f), new PointF(w * 0.3333333f, 0.3333333f * h)});
        // Index 5 is the top-right cell, x 1/3..1, over index 1.
        shapes3.add(new PointF[]{new PointF(w * 1.0f, 0.3333333f * h), new PointF(1.0f * w, h * 0.0f), new PointF(0.3333333f * w, h * 0.0f), new PointF(w * 0.3333333f, 0.3333333f * h)});
        ArrayList<PointF[]> shapes4 = addTemplate(shapes3, this.selectors);
        // Every vertical line in this group is at one third of the width. The six cells therefore
        // form a narrow left column of three cells and a wide right column of three cells.
        shapes4.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.6666667f * h), new PointF(0.3333333f * w, 0.6666667f * h), new PointF(w * 0.3333333f, h * 1.0f)});
        // Index 1 is the wide bottom-right cell, x 1/3..1 by y 2/3..1.
        shapes4.add(new PointF[]{new PointF(w * 0.3333333f, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(1.0f * w, 0.6666667f * h), new PointF(w * 0.3333333f, 0.6666667f * h)});
        // Index 2 is the middle-left cell. Its last corner writes h * 0.6666667f where the others
        // write 0.6666667f * h, and the two give the same value.
        shapes4.add(new PointF[]{new PointF(w * 0.0f, 0.6666667f * h), new PointF(w * 0.0f, 0.3333333f * h), new PointF(w * 0.3333333f, 0.3333333f * h), new PointF(0.3333333f * w, h * 0.6666667f)});
        // Index 3 is the middle-right cell, x 1/3..1 by y 1/3..2/3.
        shapes4.add(new PointF[]{new PointF(w * 0.3333333f, 0.3333333f * h), new PointF(1.0f * w, 0.3333333f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(0.3333333f * w, 0.6666667f * h)});
        // Index 4 is the top-left cell, which has the same corners as index 4 of the group before.
        shapes4.add(new PointF[]{new PointF(w * 0.0f, 0.3333333f * h), new PointF(w * 0.0f, h * 0.0f), new PointF(0.3333333f * w, h * 0.0f), new PointF(w * 0.3333333f, 0.3333333f * h)});
        // Index 5 is the top-right cell, also the same as in the group before. Only the middle row
        // separates the two templates.
        shapes4.add(new PointF[]{new PointF(w * 1.0f, 0.3333333f * h), new PointF(1.0f * w, h * 0.0f), new PointF(0.3333333f * w, h * 0.0f), new PointF(w * 0.3333333f, 0.3333333f * h)});
        ArrayList<PointF[]> shapes5 = addTemplate(shapes4, this.selectors);
        // Two columns by three rows of equal cells. With w = 900 and h = 600, each cell is about
        // 450 by 200.
        shapes5.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h), new PointF(w * 0.5f, h * 1.0f)});
        // Index 1 is the bottom-right cell, x 0.5..1 by y 2/3..1.
        shapes5.add(new PointF[]{new PointF(w * 0.5f, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(1.0f * w, 0.6666667f * h), new PointF(w * 0.5f, 0.6666667f * h)});
        // Index 2 is the middle-left cell. All six cells share the vertical line at 0.5, so it
        // runs the full height.
        shapes5.add(new PointF[]{new PointF(w * 0.0f, 0.6666667f * h), new PointF(w * 0.0f, 0.3333333f * h), new PointF(0.5f * w, 0.3333333f * h), new PointF(w * 0.5f, 0.6666667f * h)});
        // Index 3 is the middle-right cell, x 0.5..1 by y 1/3..2/3.
        shapes5.add(new PointF[]{new PointF(0.5f * w, 0.3333333f * h), new PointF(w * 1.0f, 0.3333333f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(w * 0.5f, 0.6666667f * h)});
        // Index 4 is the top-left cell, x 0..0.5 by y 0..1/3.
        shapes5.add(new PointF[]{new PointF(w * 0.0f, 0.3333333f * h), new PointF(w * 0.0f, h * 0.0f), new PointF(0.5f * w, h * 0.0f), new PointF(w * 0.5f, 0.3333333f * h)});
        // Index 5 is the top-right cell, and it completes the two-by-three grid.
        shapes5.add(new PointF[]{new PointF(w * 1.0f, 0.3333333f * h), new PointF(1.0f * w, h * 0.0f), new PointF(0.5f * w, h * 0.0f), new PointF(w * 0.5f, 0.3333333f * h)});
        ArrayList<PointF[]> shapes6 = addTemplate(shapes5, this.selectors);
        // Top and bottom rows split at two thirds of the width, and the middle row at one third.
        shapes6.add(new PointF[]{new PointF(0.0f * w, 1.0f * h), new PointF(0.0f * w, 0.6666667f * h), new PointF(w * 0.6666667f, 0.6666667f * h), new PointF(0.6666667f * w, h * 1.0f)});
        // Index 1 is the narrow bottom-right cell, x 2/3..1. With w = 900 it is about 300 wide
        // beside 600.
        shapes6.add(new PointF[]{new PointF(0.6666667f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(1.0f * w, 0.6666667f * h), new PointF(w * 0.6666667f, 0.6666667f * h)});
        // Index 2 is the narrow middle-left cell, x 0..1/3. Its narrow cell sits on the opposite
        // side from those in the top and bottom rows.
        shapes6.add(new PointF[]{new PointF(w * 0.0f, 0.6666667f * h), new PointF(w * 0.0f, 0.3333333f * h), new PointF(0.3333333f * w, 0.3333333f * h), new PointF(w * 0.3333333f, 0.6666667f * h)});
        // Index 3 is the wide middle-right cell, x 1/3..1, about 600 wide when w = 900.
        shapes6.add(new PointF[]{new PointF(w * 0.3333333f, 0.3333333f * h), new PointF(1.0f * w, 0.3333333f * h), new PointF(1.0f * w, 0.6666667f * h), new PointF(w * 0.3333333f, 0.6666667f * h)});
        // Index 4 is the wide top-left cell, x 0..2/3 by y 0..1/3.
        shapes6.add(new PointF[]{new PointF(w * 0.0f, 0.3333333f * h), new PointF(w * 0.0f, h * 0.0f), new PointF(0.6666667f * w, h * 0.0f), new PointF(0.6666667f * w, 0.3333333f * h)});
        // Index 5 is the narrow top-right cell, x 2/3..1, directly above index 1.
        shapes6.add(new PointF[]{new PointF(w * 1.0f, 0.3333333f * h), new PointF(1.0f * w, h * 0.0f), new PointF(0.6666667f * w, h * 0.0f), new PointF(w * 0.6666667f, 0.3333333f * h)});
        ArrayList<PointF[]> shapes7 = addTemplate(shapes6, this.selectors);
        // The top third holds two quarter-width cells beside a half-width cell that is two thirds
        // tall. A half-width cell that is two thirds tall sits below them on the left, with two
        // quarter-width cells in the bottom right.
        shapes7.add(new PointF[]{new PointF(w * 0.0f, 0.3333333f * h), new PointF(w * 0.25f, 0.3333333f * h), new PointF(0.25f * w, h * 0.0f), new PointF(0.0f * w, 0.0f * h)});
        // Index 1 is the second quarter-width cell in the top third. With w = 800 and h = 600 it
        // spans 200..400 by 0..200.
        shapes7.add(new PointF[]{new PointF(w * 0.25f, 0.3333333f * h), new PointF(0.5f * w, 0.3333333f * h), new PointF(0.5f * w, h * 0.0f), new PointF(0.25f * w, h * 0.0f)});
        // Index 2 is the right half, x 0.5..1 by y 0..2/3. Its bottom edge at 2/3 is the top edge
        // of indices 4 and 5.
        shapes7.add(new PointF[]{new PointF(w * 1.0f, h * 0.0f), new PointF(0.5f * w, h * 0.0f), new PointF(0.5f * w, h * 0.6666667f), new PointF(w * 1.0f, 0.6666667f * h)});
        // Index 3 is the left half, x 0..0.5 by y 1/3..1. Its top edge at 1/3 is the bottom edge
        // of indices 0 and 1.
        shapes7.add(new PointF[]{new PointF(w * 0.0f, 1.0f * h), new PointF(w * 0.0f, 0.3333333f * h), new PointF(0.5f * w, 0.3333333f * h), new PointF(0.5f * w, 1.0f * h)});
        // Index 4 is the bottom quarter-width cell, x 0.5..0.75 by y 2/3..1.
        shapes7.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(0.75f * w, h * 1.0f), new PointF(0.75f * w, h * 0.6666667f), new PointF(0.5f * w, 0.6666667f * h)});
        // Index 5 is the bottom-right quarter cell, x 0.75..1. Indices 4 and 5 together fill the
        // width of index 2 above them.
        shapes7.add(new PointF[]{new PointF(w * 0.75f, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(1.0f * w, h * 0.6666667f), new PointF(w * 0.75f, 0.6666667f * h)});
        ArrayList<PointF[]> shapes8 = addTemplate(shapes7, this.selectors);
        // The left column is cut into three equal rows. The right part is cut at 0.4166667 of the
        // height instead. With h = 1200 that line sits near 500, while the left rows end at 400
        // and 800, so no horizontal edge runs across the full width.
        shapes8.add(new PointF[]{new PointF(w * 0.0f, 0.3333333f * h), new PointF(0.3333333f * w, h * 0.3333333f), new PointF(0.3333333f * w, 0.0f * h), new PointF(0.0f * w, 0.0f * h)});
        // Index 1 is the middle cell of the left column, x 0..1/3 by y 1/3..2/3.
        shapes8.add(new PointF[]{new PointF(w * 0.0f, 0.6666667f * h), new PointF(w * 0.3333333f, 0.6666667f * h), new PointF(0.3333333f * w, h * 0.3333333f), new PointF(w * 0.0f, 0.3333333f * h)});
        // Index 2 is the bottom cell of the left column. The three left cells are each a third of
        // the height.
        shapes8.add(new PointF[]{new PointF(w * 0.0f, 1.0f * h), new PointF(0.3333333f * w, h * 1.0f), new PointF(0.3333333f * w, 0.6666667f * h), new PointF(w * 0.0f, 0.6666667f * h)});
        // Index 3 is the top middle cell, x 1/3..2/3 by y 0..0.4166667. With h = 1200 it is 500
        // tall.
        shapes8.add(new PointF[]{new PointF(0.3333333f * w, h * 0.0f), new PointF(w * 0.6666667f, h * 0.0f), new PointF(0.6666667f * w, 0.4166667f * h), new PointF(0.3333333f * w, 0.4166667f * h)});
        // Index 4 is the top-right cell. It has the same height as index 3, so the two share the
        // bottom line at 0.4166667.
        shapes8.add(new PointF[]{new PointF(w * 0.6666667f, h * 0.0f), new PointF(1.0f * w, h * 0.0f), new PointF(1.0f * w, 0.4166667f * h), new PointF(w * 0.6666667f, 0.4166667f * h)});
        // Index 5 is the large cell, x 1/3..1 by y 0.4166667..1. With w = 900 and h = 1200 it is
        // about 600 by 700.
        shapes8.add(new PointF[]{new PointF(w * 0.3333333f, 1.0f * h), new PointF(1.0f * w, h * 1.0f), new PointF(1.0f * w, 0.4166667f * h), new PointF(0.3333333f * w, 0.4166667f * h)});
        ArrayList<PointF[]> shapes9 = addTemplate(shapes8, this.selectors);
        // Three equal columns by two equal rows, split at half the height.
        shapes9.add(new PointF[]{new PointF(w * 0.0f, 1.0f * h), new PointF(0.0f * w, 0.5f * h), new PointF(w * 0.3333333f, h * 0.5f), new PointF(w * 0.3333333f, 1.0f * h)});
        // Index 1 is the top-left cell. Indices 0 and 1 make up the left column, split at 0.5.
        shapes9.add(new PointF[]{new PointF(w * 0.0f, 0.5f * h), new PointF(w * 0.0f, h * 0.0f), new PointF(0.3333333f * w, h * 0.0f), new PointF(w * 0.3333333f, 0.5f * h)});
        // Index 2 is the top middle cell, x 1/3..2/3 by y 0..0.5. With w = 900 and h = 600 it
        // spans about 300..600 by 0..300.
        shapes9.add(new PointF[]{new PointF(0.3333333f * w, h * 0.0f), new PointF(w * 0.6666667f, h * 0.0f), new PointF(0.6666667f * w, 0.5f * h), new PointF(w * 0.3333333f, 0.5f * h)});
        // Index 3 is the bottom middle cell, below index 2.
        shapes9.add(new PointF[]{new PointF(w * 0.3333333f, 1.0f * h), new PointF(w * 0.6666667f, 1.0f * h), new PointF(0.6666667f * w, h * 0.5f), new PointF(w * 0.3333333f, 0.5f * h)});
        // Index 4 is the top-right cell, x 2/3..1.
        shapes9.add(new PointF[]{new PointF(w * 0.6666667f, h * 0.0f), new PointF(1.0f * w, h * 0.0f), new PointF(1.0f * w, 0.5f * h), new PointF(w * 0.6666667f, h * 0.5f)});
        // Index 5 is the bottom-right cell. Its corners start at the right edge, unlike index 4.
        shapes9.add(new PointF[]{new PointF(1.0f * w, 0.5f * h), new PointF(1.0f * w, 1.0f * h), new PointF(w * 0.6666667f, 1.0f * h), new PointF(w * 0.6666667f, 0.5f * h)});
        ArrayList<PointF[]> shapes10 = addTemplate(shapes9, this.selectors);
        // Three cells across the top third, two stacked cells on the right below them, and one
        // large cell at the bottom left.
        shapes10.add(new PointF[]{new PointF(0.0f * w, 0.3333333f * h), new PointF(0.0f * w, h * 0.0f), new PointF(0.3333333f * w, h * 0.0f), new PointF(w * 0.3333333f, 0.3333333f * h)});
        // Index 1 is the middle cell of the top row, x 1/3..2/3 by y 0..1/3.
        shapes10.add(new PointF[]{new PointF(w * 0.3333333f, h * 0.0f), new PointF(0.6666667f * w, h * 0.0f), new PointF(0.6666667f * w, 0.3333333f * h), new PointF(w * 0.3333333f, 0.3333333f * h)});
        // Index 2 is the top-right cell, x 2/3..1 by y 0..1/3.
        shapes10.add(new PointF[]{new PointF(0.6666667f * w, h * 0.0f), new PointF(1.0f * w, h * 0.0f), new PointF(1.0f * w, 0.3333333f * h), new PointF(w * 0.6666667f, 0.3333333f * h)});
        // Index 3 is the upper of the two stacked right cells, x 2/3..1 by y 1/3..2/3.
        shapes10.add(new PointF[]{new PointF(1.0f * w, 0.3333333f * h), new PointF(w * 1.0f, 0.6666667f * h), new PointF(w * 0.6666667f, 0.6666667f * h), new PointF(0.6666667f * w, h * 0.3333333f)});
        // Index 4 is the lower right cell, x 2/3..1 by y 2/3..1.
        shapes10.add(new PointF[]{new PointF(0.6666667f * w, 0.6666667f * h), new PointF(w * 0.6666667f, 1.0f * h), new PointF(1.0f * w, 1.0f * h), new PointF(1.0f * w, 0.6666667f * h)});
        // Index 5 is the large cell, x 0..2/3 by y 1/3..1. With w = 900 and h = 600 it is about
        // 600 by 400.
        shapes10.add(new PointF[]{new PointF(w * 0.0f, 1.0f * h), new PointF(0.0f * w, 0.3333333f * h), new PointF(0.6666667f * w, 0.3333333f * h), new PointF(w * 0.6666667f, 1.0f * h)});
        ArrayList<PointF[]> shapes11 = addTemplate(shapes10, this.selectors);
        // The left two thirds are four quarter-height strips. The right third holds a
        // quarter-height cell on top and a tall cell under it.
        shapes11.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(w * 0.6666667f, h * 0.0f), new PointF(0.6666667f * w, 0.25f * h), new PointF(0.0f * w, h * 0.25f)});
        // Index 1 is the top-right cell, x 2/3..1 by y 0..0.25. It is as tall as the strip at
        // index 0 beside it.
        shapes11.add(new PointF[]{new PointF(w * 0.6666667f, h * 0.0f), new PointF(1.0f * w, h * 0.0f), new PointF(1.0f * w, 0.25f * h), new PointF(w * 0.6666667f, h * 0.25f)});
        // Index 2 is the tall right cell, x 2/3..1 by y 0.25..1. With h = 800 it is 600 tall,
        // beside three 200-tall strips.
        shapes11.add(new PointF[]{new PointF(w * 0.6666667f, 0.25f * h), new PointF(0.6666667f * w, h * 1.0f), new PointF(w * 1.0f, h * 1.0f), new PointF(w * 1.0f, 0.25f * h)});
        // Index 3 is the second strip, y 0.25..0.5.
        shapes11.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(w * 0.0f, h * 0.25f), new PointF(0.6666667f * w, h * 0.25f), new PointF(w * 0.6666667f, h * 0.5f)});
        // Index 4 is the third strip, y 0.5..0.75.
        shapes11.add(new PointF[]{new PointF(w * 0.0f, 0.75f * h), new PointF(w * 0.0f, 0.5f * h), new PointF(0.6666667f * w, h * 0.5f), new PointF(w * 0.6666667f, 0.75f * h)});
        // Index 5 is the bottom strip, y 0.75..1. It reaches only x 2/3, where index 2 begins.
        shapes11.add(new PointF[]{new PointF(w * 0.0f, 1.0f * h), new PointF(w * 0.0f, 0.75f * h), new PointF(0.6666667f * w, h * 0.75f), new PointF(w * 0.6666667f, 1.0f * h)});
        ArrayList<PointF[]> shapes12 = addTemplate(shapes11, this.selectors);
        // Cells are not listed top to bottom: the full-width bottom strip comes third, between the
        // left and right halves of the middle rows.
        shapes12.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(1.0f * w, h * 0.0f), new PointF(w * 1.0f, 0.25f * h), new PointF(0.0f * w, 0.25f * h)});
        // Index 1 is the upper-middle left cell, x 0..0.5 by y 0.25..0.5.
        shapes12.add(new PointF[]{new PointF(0.0f * w, 0.5f * h), new PointF(w * 0.0f, h * 0.25f), new PointF(w * 0.5f, h * 0.25f), new PointF(0.5f * w, 0.5f * h)});
        // Index 2 is the full-width bottom strip, y 0.75..1. With h = 800 it is 200 tall.
        shapes12.add(new PointF[]{new PointF(w * 0.0f, 1.0f * h), new PointF(w * 0.0f, 0.75f * h), new PointF(1.0f * w, 0.75f * h), new PointF(w * 1.0f, 1.0f * h)});
        // Index 3 is the lower-middle left cell, x 0..0.5 by y 0.5..0.75.
        shapes12.add(new PointF[]{new PointF(w * 0.0f, 0.75f * h), new PointF(w * 0.0f, 0.5f * h), new PointF(0.5f * w, 0.5f * h), new PointF(0.5f * w, 0.75f * h)});
        // Index 4 is the upper-middle right cell, x 0.5..1 by y 0.25..0.5.
        shapes12.add(new PointF[]{new PointF(0.5f * w, 0.5f * h), new PointF(w * 0.5f, h * 0.25f), new PointF(1.0f * w, h * 0.25f), new PointF(w * 1.0f, 0.5f * h)});
        // Index 5 is the lower-middle right cell. The middle band of the layout therefore forms a
        // two-by-two grid.
        shapes12.add(new PointF[]{new PointF(0.5f * w, 0.75f * h), new PointF(w * 0.5f, 0.5f * h), new PointF(1.0f * w, h * 0.5f), new PointF(w * 1.0f, 0.75f * h)});
        ArrayList<PointF[]> shapes13 = addTemplate(shapes12, this.selectors);
        // Full-width top strip, then three columns down to two thirds of the height, then a bottom
        // row split in half. The two lower rows use different column lines.
        shapes13.add(new PointF[]{new PointF(0.0f * w, 0.0f * h), new PointF(1.0f * w, h * 0.0f), new PointF(w * 1.0f, 0.25f * h), new PointF(0.0f * w, 0.25f * h)});
        // Index 1 is the left column cell, x 0..1/3 by y 0.25..2/3. With h = 1200 it spans
        // 300..800.
        shapes13.add(new PointF[]{new PointF(0.0f * w, 0.6666667f * h), new PointF(w * 0.0f, h * 0.25f), new PointF(w * 0.3333333f, h * 0.25f), new PointF(0.3333333f * w, h * 0.6666667f)});
        // Index 2 is the middle column cell, x 1/3..2/3, with the same vertical span as index 1.
        shapes13.add(new PointF[]{new PointF(0.3333333f * w, h * 0.6666667f), new PointF(w * 0.6666667f, h * 0.6666667f), new PointF(w * 0.6666667f, 0.25f * h), new PointF(0.3333333f * w, h * 0.25f)});
        // Index 3 is the bottom-left half, x 0..0.5 by y 2/3..1. Its top edge touches index 1 and
        // part of index 2.
        shapes13.add(new PointF[]{new PointF(w * 0.0f, 1.0f * h), new PointF(w * 0.0f, 0.6666667f * h), new PointF(0.5f * w, 0.6666667f * h), new PointF(w * 0.5f, 1.0f * h)});
        // Index 4 is the right column cell, x 2/3..1 by y 0.25..2/3.
        shapes13.add(new PointF[]{new PointF(0.6666667f * w, h * 0.6666667f), new PointF(w * 0.6666667f, 0.25f * h), new PointF(w * 1.0f, h * 0.25f), new PointF(1.0f * w, 0.6666667f * h)});
        // Index 5 is the bottom-right half. Its left edge at 0.5 meets the bottom edge of index 2
        // partway along it.
        shapes13.add(new PointF[]{new PointF(0.5f * w, 1.0f * h), new PointF(w * 0.5f, 0.6666667f * h), new PointF(1.0f * w, h * 0.6666667f), new PointF(w * 1.0f, 1.0f * h)});
        // The last group is wrapped here directly instead of going through the call used for the
        // others, so nothing follows it.
        this.selectors.add(new ShapeSelector(shapes13));
    }
}
