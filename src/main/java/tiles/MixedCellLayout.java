/*
 * Lays out groups of quads over a width-by-height frame, first scaling a fixed set of fractions of
 * both sides into named floats, then building every group from those shared values. Each group is
 * collected in subset and passed with the shared selectors list to addTemplate, whose return
 * becomes the next subset. The five-quad group instead goes through its own ShapeSelector with
 * index 4, and the final nine-cell grid is wrapped and appended directly. Some groups tile the
 * frame exactly while others overlap, so the quads of one group are not always disjoint.
 */
package tiles;

import android.graphics.PointF;


import java.util.ArrayList;

// Cells are quads given as four corner points, scaled to the width and height.
final public class MixedCellLayout extends CollageLayout {

    /**
     * Builds twelve groups whose sizes grow from one quad to nine. Every group but the last is
     * passed with selectors to addTemplate. No range check is made: a width or height of 0 collapses
     * every quad, and ints above 16,777,216 lose precision as floats.
     */
    public MixedCellLayout(int width, int height) {
        // selectors is assigned before addTemplate first receives it.
        selectors = new ArrayList<>();

        // subset first holds the one-quad group; after each addTemplate call it refers to the
        // returned list, so it always names the group being built.
        ArrayList<PointF[]> subset = new ArrayList<>();

        // Widening once here makes every corner a float product of these two values.
        float w = width;
        float h = height;
        // l and t are always 0, r equals w and d equals h.
        float l = 0.0F * w;
        // r and d are the far edges; for a 1080 by 1920 frame they are 1080 and 1920.
        float r = 1.0F * w;
        float t = 0.0F * h;
        float d = h * 1.0F;

        // Each fraction is computed once and reused, so quads that share an edge get the identical
        // float. 0.3333333F times w is not exactly w/3: for w = 1080, x33 is about 360 and x67
        // about 720.
        float midX = w * 0.5F;
        float midY = 0.5F * h;
        // x20, x80 and y60 bound the wide quad of the three-quad group, while y40 is where its two
        // lower quads start.
        float x20 = 0.2F * w;
        float y60 = h * 0.6F;
        float x80 = w * 0.8F;
        float y40 = 0.4F * h;
        // The 25 and 75 fractions are used only by the centred square, which appears in the
        // five-quad group and both seven-quad groups.
        float x25 = w * 0.25F;
        float y25 = 0.25F * h;
        float y75 = h * 0.75F;
        float x75 = w * 0.75F;
        // The thirds serve the grids: y67 and y33 for the two-column ones, x33 and x67 for the
        // three-column ones, and all four for the nine-cell grid.
        float y67 = h * 0.6666667F;
        float y33 = h * 0.3333333F;
        float x33 = w * 0.3333333F;
        float x67 = w * 0.6666667F;
        // From here through x55, apart from x60, each value exists only for the eight-quad
        // overlapping group; for a 1000 by 1000 frame x30 is 300 and x70 is 700.
        float x40 = 0.4F * w;
        float x30 = 0.3F * w;
        float y45 = 0.45F * h;
        float x70 = w * 0.7F;
        float x60 = 0.6F * w;
        float y70 = h * 0.7F;
        float y30 = 0.3F * h;
        float x45 = w * 0.45F;
        float y55 = h * 0.55F;
        float x55 = w * 0.55F;

        // The single full-frame quad is the whole of the first group that addTemplate receives.
        subset.add(new PointF[]{
                new PointF(l, t),
                new PointF(l, d),
                new PointF(r, d),
                new PointF(r, t),
        });

        // subset is reassigned to the list this call returns, and every later add goes into that
        // list.
        subset = addTemplate(subset, selectors);

        // Starting corner and direction vary from quad to quad. This one runs bottom-left,
        // bottom-right, top-right, top-left, while the next starts top-left and turns the other
        // way. Keep each corner sequence as written when editing a cell.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(midX, d),
                new PointF(midX, t),
                new PointF(l, t),
        });
        // The right half shares the midX edge with the left half, and both use the same float, so
        // the seam has no gap.
        subset.add(new PointF[]{
                new PointF(midX, t),
                new PointF(r, t),
                new PointF(r, d),
                new PointF(midX, d),
        });

        subset = addTemplate(subset, selectors);

        // Two halves stacked at midY, each 500 tall for h = 1000.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, midY),
                new PointF(r, midY),
                new PointF(r, d),
        });
        subset.add(new PointF[]{
                new PointF(l, midY),
                new PointF(l, t),
                new PointF(r, t),
                new PointF(r, midY),
        });

        subset = addTemplate(subset, selectors);

        // This top quad runs from 0 to 60% of the height, while the two below start at 40%. All
        // three overlap in a band 20% tall, so this group does not tile the frame. For h = 1000
        // the shared band is 400 to 600.
        subset.add(new PointF[]{
                new PointF(x20, y60),
                new PointF(x80, y60),
                new PointF(x80, t),
                new PointF(x20, t),
        });
        // This quad and the next meet exactly at midX, the only seam in this group that is not an
        // overlap.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(midX, d),
                new PointF(midX, y40),
                new PointF(l, y40),
        });
        // The right lower quad spans midX to r; at width 1080 it is 540 wide, the same as its
        // partner.
        subset.add(new PointF[]{
                new PointF(midX, d),
                new PointF(r, d),
                new PointF(r, y40),
                new PointF(midX, y40),
        });

        subset = addTemplate(subset, selectors);

        // This 2x2 grid is repeated unchanged in the next group, which adds a centred square.
        subset.add(new PointF[]{
                new PointF(l, midY),
                new PointF(midX, midY),
                new PointF(midX, t),
                new PointF(l, t),
        });
        // Each 2x2 cell is a quarter of the frame, 540 by 960 for 1080 by 1920.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(midX, d),
                new PointF(midX, midY),
                new PointF(l, midY),
        });
        subset.add(new PointF[]{
                new PointF(midX, midY),
                new PointF(r, midY),
                new PointF(r, t),
                new PointF(midX, t),
        });
        // The last cell's corners run from (midX, d) rather than from a frame corner like the
        // others.
        subset.add(new PointF[]{
                new PointF(midX, d),
                new PointF(midX, midY),
                new PointF(r, midY),
                new PointF(r, d),
        });

        subset = addTemplate(subset, selectors);

        // These four cells and their corner orders match the previous group exactly, so only the
        // appended square differs.
        subset.add(new PointF[]{
                new PointF(l, midY),
                new PointF(midX, midY),
                new PointF(midX, t),
                new PointF(l, t),
        });
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(midX, d),
                new PointF(midX, midY),
                new PointF(l, midY),
        });
        subset.add(new PointF[]{
                new PointF(midX, midY),
                new PointF(r, midY),
                new PointF(r, t),
                new PointF(midX, t),
        });
        subset.add(new PointF[]{
                new PointF(midX, d),
                new PointF(midX, midY),
                new PointF(r, midY),
                new PointF(r, d),
        });

        // Centred square from 25% to 75% on both axes, overlapping all four cells of the 2x2 grid.
        // For a 1000 by 1000 frame it runs from 250 to 750.
        subset.add(new PointF[]{
                new PointF(x25, y25),
                new PointF(x25, y75),
                new PointF(x75, y75),
                new PointF(x75, y25),
        });

        // This group gets its own ShapeSelector with selectIndex(4) and then goes through the
        // selector form of addTemplate. The centred square just above is the fifth quad appended since the
        // previous call, so adding or reordering quads in this group changes what sits at position
        // 4.
        ShapeSelector s = new ShapeSelector(subset);
        s.selectIndex(4);
        subset = addTemplate(selectors, s);

        // Two columns split at midX and three rows at the thirds, listed bottom to top.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, y67),
                new PointF(midX, y67),
                new PointF(midX, d),
        });
        // The row from y67 to d, 640 tall at h = 1920, is split at midX by this quad and the one
        // before.
        subset.add(new PointF[]{
                new PointF(midX, d),
                new PointF(r, d),
                new PointF(r, y67),
                new PointF(midX, y67),
        });

        // The middle row lies between y33 and y67, about 640 to 1280 for h = 1920.
        subset.add(new PointF[]{
                new PointF(l, y67),
                new PointF(l, y33),
                new PointF(midX, y33),
                new PointF(midX, y67),
        });
        subset.add(new PointF[]{
                new PointF(midX, y33),
                new PointF(r, y33),
                new PointF(r, y67),
                new PointF(midX, y67),
        });

        subset.add(new PointF[]{
                new PointF(l, y33),
                new PointF(l, t),
                new PointF(midX, t),
                new PointF(midX, y33),
        });
        // This cell starts at r rather than midX, unlike its row partner above.
        subset.add(new PointF[]{
                new PointF(r, y33),
                new PointF(r, t),
                new PointF(midX, t),
                new PointF(midX, y33),
        });

        subset = addTemplate(subset, selectors);

        // Three columns at the thirds and two rows split at midY, listed column by column rather
        // than row by row.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, midY),
                new PointF(x33, midY),
                new PointF(x33, d),
        });

        // Each column is a third of the width, about 360 at w = 1080, and this cell completes the
        // first column.
        subset.add(new PointF[]{
                new PointF(l, midY),
                new PointF(l, t),
                new PointF(x33, t),
                new PointF(x33, midY),
        });

        subset.add(new PointF[]{
                new PointF(x33, t),
                new PointF(x67, t),
                new PointF(x67, midY),
                new PointF(x33, midY),
        });

        // The middle column lies between x33 and x67, about 360 to 720 at w = 1080.
        subset.add(new PointF[]{
                new PointF(x33, d),
                new PointF(x67, d),
                new PointF(x67, midY),
                new PointF(x33, midY),
        });

        subset.add(new PointF[]{
                new PointF(x67, t),
                new PointF(r, t),
                new PointF(r, midY),
                new PointF(x67, midY),
        });

        // This cell starts at (r, midY), so its corners run in a different order from its column
        // partner above.
        subset.add(new PointF[]{
                new PointF(r, midY),
                new PointF(r, d),
                new PointF(x67, d),
                new PointF(x67, midY),
        });

        subset = addTemplate(subset, selectors);

        // Same two-by-three grid as two groups earlier, with the centred square appended last.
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
        subset.add(new PointF[]{
                new PointF(l, y67),
                new PointF(l, y33),
                new PointF(midX, y33),
                new PointF(midX, y67),
        });
        subset.add(new PointF[]{
                new PointF(midX, y33),
                new PointF(r, y33),
                new PointF(r, y67),
                new PointF(midX, y67),
        });
        subset.add(new PointF[]{
                new PointF(l, y33),
                new PointF(l, t),
                new PointF(midX, t),
                new PointF(midX, y33),
        });
        subset.add(new PointF[]{
                new PointF(r, y33),
                new PointF(r, t),
                new PointF(midX, t),
                new PointF(midX, y33),
        });
        // The square reaches into all six cells; for a 1000 by 1000 frame it overlaps the cell at
        // the origin over x 250 to 500 and y 250 to 333.
        subset.add(new PointF[]{
                new PointF(x25, y25),
                new PointF(x25, y75),
                new PointF(x75, y75),
                new PointF(x75, y25),
        });

        subset = addTemplate(subset, selectors);

        // Same three-by-two grid as two groups earlier, with the centred square appended last.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, midY),
                new PointF(x33, midY),
                new PointF(x33, d),
        });
        subset.add(new PointF[]{
                new PointF(l, midY),
                new PointF(l, t),
                new PointF(x33, t),
                new PointF(x33, midY),
        });
        subset.add(new PointF[]{
                new PointF(x33, t),
                new PointF(x67, t),
                new PointF(x67, midY),
                new PointF(x33, midY),
        });
        subset.add(new PointF[]{
                new PointF(x33, d),
                new PointF(x67, d),
                new PointF(x67, midY),
                new PointF(x33, midY),
        });
        subset.add(new PointF[]{
                new PointF(x67, t),
                new PointF(r, t),
                new PointF(r, midY),
                new PointF(x67, midY),
        });
        subset.add(new PointF[]{
                new PointF(r, midY),
                new PointF(r, d),
                new PointF(x67, d),
                new PointF(x67, midY),
        });
        // Here too the square crosses all three columns and both rows, so every one of the six
        // cells is partly covered.
        subset.add(new PointF[]{
                new PointF(x25, y25),
                new PointF(x25, y75),
                new PointF(x75, y75),
                new PointF(x75, y25),
        });

        subset = addTemplate(subset, selectors);

        // These eight quads overlap. The top-left cell (0 to 40% across, 0 to 40% down) and the
        // top-middle cell (30% to 70% across, 0 to 45% down) share a strip from 30% to 40% across.
        // The left-middle cell (30% to 70% down) overlaps both left corner cells.
        subset.add(new PointF[]{
                new PointF(l, y40),
                new PointF(l, t),
                new PointF(x40, t),
                new PointF(x40, y40),
        });
        // This cell reaches y45, deeper than the corner cells' y40, so it also overlaps the
        // left-middle cell over x 0.3 to 0.45 and y 0.3 to 0.45.
        subset.add(new PointF[]{
                new PointF(x30, y45),
                new PointF(x70, y45),
                new PointF(x70, t),
                new PointF(x30, t),
        });
        // The corner cell from x60 to r overlaps the top-middle cell over x 0.6 to 0.7.
        subset.add(new PointF[]{
                new PointF(x60, t),
                new PointF(r, t),
                new PointF(r, y40),
                new PointF(x60, y40),
        });
        subset.add(new PointF[]{
                new PointF(l, y70),
                new PointF(l, y30),
                new PointF(x45, y30),
                new PointF(x45, y70),
        });
        // This corner cell from y60 to d overlaps the left-middle cell over y 0.6 to 0.7.
        subset.add(new PointF[]{
                new PointF(l, d),
                new PointF(l, y60),
                new PointF(x40, y60),
                new PointF(x40, d),
        });
        // The cell from y55 to d is 400 wide and 450 tall in a 1000 by 1000 frame.
        subset.add(new PointF[]{
                new PointF(x30, y55),
                new PointF(x70, y55),
                new PointF(x70, d),
                new PointF(x30, d),
        });
        subset.add(new PointF[]{
                new PointF(x60, y60),
                new PointF(r, y60),
                new PointF(r, d),
                new PointF(x60, d),
        });
        // The right-middle cell is 450 by 400 in a 1000 by 1000 frame; since the four middle cells
        // stop at x45, x55, y45 and y55, the point (midX, midY) lies in none of the eight quads.
        subset.add(new PointF[]{
                new PointF(x55, y70),
                new PointF(x55, y30),
                new PointF(r, y30),
                new PointF(r, y70),
        });

        subset = addTemplate(subset, selectors);

        // Full three-by-three grid at the thirds. The order is the top row left to right, then
        // left-middle, the bottom row left to right, right-middle, and the centre cell last.
        subset.add(new PointF[]{
                new PointF(l, y33),
                new PointF(l, t),
                new PointF(x33, t),
                new PointF(x33, y33),
        });
        // The middle cell in this row starts at an interior corner, (x33, y33), not at a frame
        // edge.
        subset.add(new PointF[]{
                new PointF(x33, y33),
                new PointF(x67, y33),
                new PointF(x67, t),
                new PointF(x33, t),
        });
        subset.add(new PointF[]{
                new PointF(x67, t),
                new PointF(r, t),
                new PointF(r, y33),
                new PointF(x67, y33),
        });
        subset.add(new PointF[]{
                new PointF(l, y67),
                new PointF(l, y33),
                new PointF(x33, y33),
                new PointF(x33, y67),
        });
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
                new PointF(x67, y67),
                new PointF(r, y67),
                new PointF(r, d),
                new PointF(x67, d),
        });
        // The right-middle cell is listed after the row from y67 to d, ahead of the centre cell.
        subset.add(new PointF[]{
                new PointF(x67, y67),
                new PointF(x67, y33),
                new PointF(r, y33),
                new PointF(r, y67),
        });
        // The centre cell's four corners are all shared with neighbours built from the same x33,
        // x67, y33 and y67 floats, so the nine cells tile without gaps.
        subset.add(new PointF[]{
                new PointF(x67, y67),
                new PointF(x67, y33),
                new PointF(x33, y33),
                new PointF(x33, y67),
        });

        // The last group is wrapped directly and added to selectors without going through addTemplate.
        selectors.add(new ShapeSelector(subset));
    }
}
