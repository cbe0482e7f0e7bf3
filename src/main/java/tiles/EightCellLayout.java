/*
 * Builds sixteen eight-photo collage templates for a w by h canvas and stores them, in order, in
 * the selectors list inherited from CollageLayout. The constructor writes each round's quads into
 * a list and hands it to addTemplate, which wraps it in a ShapeSelector, appends it to selectors
 * and returns an empty list for the next round. The last round is wrapped and appended directly.
 * After construction, selectors.get(i) is round i+1, so selectors.get(0) is round 1 and
 * selectors.get(15) is round 16. All the work happens once, in the constructor.
 */
package tiles;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Collage layout of sixteen rounds, each exactly eight four-corner quads in the same units as w
 * and h. In every round the quads are axis-aligned rectangles that cover 0..w by 0..h with no gaps
 * or overlaps. Any edited corner must keep that, or the round leaves an uncovered strip or stacks
 * two quads.
 */
public final class EightCellLayout extends CollageLayout {

    /**
     * w and h only scale fixed fractions, and nothing checks them: with w or h of 0, every quad
     * collapses to a line or a point. Corner order is not uniform. Some quads start at a smaller-y
     * corner and others at a larger-y one, and both turning directions occur, so no array index is
     * tied to a particular corner.
     */
    public EightCellLayout(int w, int h) {
        // Replaces whatever list selectors held. Every addTemplate call below receives this same list, and
        // the final ShapeSelector is added to it.
        selectors = new ArrayList<ShapeSelector>();

        // Round 1: the top-left half is two columns of width w*0.25, the top-right half is two
        // bands of height h*0.25, and the bottom half is two rows on the left beside two columns
        // on the right. With w=1200 and h=1600, the first quad spans x 0..300 and y 0..800.
        ArrayList<PointF[]> round1Coords = new ArrayList<PointF[]>();
        round1Coords.add(new PointF[]{new PointF(0, h*0.5f), new PointF(w*0.25f, h*0.5f), new PointF(w*0.25f, 0), new PointF(0, 0)});
        // Shares the edge x=w*0.25 with the quad before, both written as w*0.25f. Each quad holds
        // its own PointF objects, so moving that edge means editing both quads. With w=1200, this
        // quad spans x 300..600 and y 0..800.
        round1Coords.add(new PointF[]{new PointF(w*0.5f, 0), new PointF(w*0.25f, 0), new PointF(w*0.25f, h*0.5f), new PointF(w*0.5f, h*0.5f)});
        // The top-right band: with w=1200 and h=1600, x 600..1200 and y 0..400. The next quad
        // takes y 400..800 below it.
        round1Coords.add(new PointF[]{new PointF(w*1f, 0), new PointF(w*0.5f, 0), new PointF(w*0.5f, h*0.25f), new PointF(w*1f, h*0.25f)});
        round1Coords.add(new PointF[]{new PointF(w*0.5f, h*0.5f), new PointF(w*1f, h*0.5f), new PointF(w*1f, h*0.25f), new PointF(w*0.5f, h*0.25f)});
        // The bottom-left pair splits at h*0.75. With h=1600 the rows are 800..1200 and
        // 1200..1600, both 600 wide at w=1200.
        round1Coords.add(new PointF[]{new PointF(0, h*0.75f), new PointF(0, h*0.5f), new PointF(w*0.5f, h*0.5f), new PointF(w*0.5f, h*0.75f)});
        round1Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.75f), new PointF(w*0.5f, h*0.75f), new PointF(w*0.5f, h*1f)});
        // The bottom-right pair splits at w*0.75: with w=1200, x 600..900 and 900..1200, each 800
        // tall.
        round1Coords.add(new PointF[]{new PointF(w*0.5f, h*1f), new PointF(w*0.75f, h*1f), new PointF(w*0.75f, h*0.5f), new PointF(w*0.5f, h*0.5f)});
        round1Coords.add(new PointF[]{new PointF(w*0.75f, h*1f), new PointF(w*1f, h*1f), new PointF(w*1f, h*0.5f), new PointF(w*0.75f, h*0.5f)});

        // Each later round starts from the list that addTemplate returns for the previous round and
        // selectors, and its eight quads are appended to that returned list. The rounds must stay in
        // this order, and each call must take the round just built.
        ArrayList<PointF[]> round2Coords = addTemplate(round1Coords, selectors);
        // Round 2 uses thirds. w*0.3333333f and w*0.6666667f are written the same way wherever two
        // quads share an edge, so both sides get the identical float and meet with no sub-pixel
        // gap. Writing one side as w/3f instead could give a slightly different value.
        round2Coords.add(new PointF[]{new PointF(0, h*0.3333333f), new PointF(0, 0), new PointF(w*0.3333333f, 0), new PointF(w*0.3333333f, h*0.3333333f)});
        // Top row of thirds. With w=1200 this quad spans about 400..800, because w*0.3333333f is
        // 399.99996 rather than exactly 400. With h=1600 it runs from y 0 to about 533.
        round2Coords.add(new PointF[]{new PointF(w*0.3333333f, h*0.3333333f), new PointF(w*0.6666667f, h*0.3333333f), new PointF(w*0.6666667f, 0), new PointF(w*0.3333333f, 0)});
        round2Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.3333333f), new PointF(w*1f, h*0.3333333f), new PointF(w*1f, 0), new PointF(w*0.6666667f, 0)});
        // The middle row has only two quads, split at w*0.5, so its vertical edge does not line up
        // with the thirds above and below. With w=1200 they are 0..600 and 600..1200.
        round2Coords.add(new PointF[]{new PointF(0, h*0.6666667f), new PointF(0, h*0.3333333f), new PointF(w*0.5f, h*0.3333333f), new PointF(w*0.5f, h*0.6666667f)});
        round2Coords.add(new PointF[]{new PointF(w*0.5f, h*0.6666667f), new PointF(w*1f, h*0.6666667f), new PointF(w*1f, h*0.3333333f), new PointF(w*0.5f, h*0.3333333f)});
        round2Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.6666667f), new PointF(w*0.3333333f, h*0.6666667f), new PointF(w*0.3333333f, h*1f)});
        // Starts at its top-right corner and goes left. The next quad starts from the same point,
        // which for it is the top-left corner.
        round2Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.6666667f), new PointF(w*0.3333333f, h*0.6666667f), new PointF(w*0.3333333f, h*1f), new PointF(w*0.6666667f, h*1f)});
        round2Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.6666667f), new PointF(w*1f, h*0.6666667f), new PointF(w*1f, h*1f), new PointF(w*0.6666667f, h*1f)});

        // After this call selectors holds rounds 1 and 2, at indices 0 and 1.
        ArrayList<PointF[]> round3Coords = addTemplate(round2Coords, selectors);
        // Round 3: three columns of thirds. The outer columns are each cut into three cells of
        // h*0.3333333, and the middle column into halves at h*0.5. At w=1200 and h=1600, every
        // column is about 400 wide, the outer cells are about 533 tall and the middle ones 800.
        round3Coords.add(new PointF[]{new PointF(0, h*0.3333333f), new PointF(0, 0), new PointF(w*0.3333333f, 0), new PointF(w*0.3333333f, h*0.3333333f)});
        round3Coords.add(new PointF[]{new PointF(0, h*0.6666667f), new PointF(0, h*0.3333333f), new PointF(w*0.3333333f, h*0.3333333f), new PointF(w*0.3333333f, h*0.6666667f)});
        round3Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.6666667f), new PointF(w*0.3333333f, h*0.6666667f), new PointF(w*0.3333333f, h*1f)});
        // The middle column is listed bottom half first, then top half. Both share the cut at
        // h*0.5, which is 800 with h=1600.
        round3Coords.add(new PointF[]{new PointF(w*0.3333333f, h*1f), new PointF(w*0.3333333f, h*0.5f), new PointF(w*0.6666667f, h*0.5f), new PointF(w*0.6666667f, h*1f)});
        round3Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.5f), new PointF(w*0.6666667f, 0), new PointF(w*0.3333333f, 0), new PointF(w*0.3333333f, h*0.5f)});
        round3Coords.add(new PointF[]{new PointF(w*0.6666667f, h*1f), new PointF(w*1f, h*1f), new PointF(w*1f, h*0.6666667f), new PointF(w*0.6666667f, h*0.6666667f)});
        round3Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.6666667f), new PointF(w*0.6666667f, h*0.3333333f), new PointF(w*1f, h*0.3333333f), new PointF(w*1f, h*0.6666667f)});
        // The right column is listed from the bottom up, so this top cell comes last.
        round3Coords.add(new PointF[]{new PointF(w*1f, h*0.3333333f), new PointF(w*1f, 0), new PointF(w*0.6666667f, 0), new PointF(w*0.6666667f, h*0.3333333f)});

        ArrayList<PointF[]> round4Coords = addTemplate(round3Coords, selectors);
        // Round 4: three horizontal bands. With h=2400, h*0.2916667 is about 700 and h*0.7083333
        // about 1700, so the bands are 700, 1000 and 700 tall. The top and bottom bands split at
        // 0.25 and 0.5 or 0.5 and 0.75 of w; the middle band splits in half.
        round4Coords.add(new PointF[]{new PointF(0, h*0.2916667f), new PointF(w*0.25f, h*0.2916667f), new PointF(w*0.25f, 0), new PointF(0, 0)});
        // With w=1200 and h=2400, this top cell spans x 300..600 and y 0 to about 700. The cell
        // before covers x 0..300.
        round4Coords.add(new PointF[]{new PointF(w*0.25f, h*0.2916667f), new PointF(w*0.5f, h*0.2916667f), new PointF(w*0.5f, 0), new PointF(w*0.25f, 0)});
        // The top band's wide cell, x 600..1200 at w=1200, listed from its top-right corner.
        round4Coords.add(new PointF[]{new PointF(w*1f, 0), new PointF(w*0.5f, 0), new PointF(w*0.5f, h*0.2916667f), new PointF(w*1f, h*0.2916667f)});
        // The middle band is the tallest, about 700..1700 at h=2400, and both of its halves are
        // 600 wide at w=1200.
        round4Coords.add(new PointF[]{new PointF(0, h*0.7083333f), new PointF(w*0.5f, h*0.7083333f), new PointF(w*0.5f, h*0.2916667f), new PointF(0, h*0.2916667f)});
        round4Coords.add(new PointF[]{new PointF(w*0.5f, h*0.7083333f), new PointF(w*0.5f, h*0.2916667f), new PointF(w*1f, h*0.2916667f), new PointF(w*1f, h*0.7083333f)});
        round4Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.7083333f), new PointF(w*0.5f, h*0.7083333f), new PointF(w*0.5f, h*1f)});
        // The bottom band mirrors the top one. Its wide cell is on the left, and the two narrow
        // ones, 600..900 and 900..1200 at w=1200, are on the right.
        round4Coords.add(new PointF[]{new PointF(w*0.5f, h*1f), new PointF(w*0.75f, h*1f), new PointF(w*0.75f, h*0.7083333f), new PointF(w*0.5f, h*0.7083333f)});
        // The last bottom cell: 900..1200 at w=1200 and about 1700..2400 at h=2400.
        round4Coords.add(new PointF[]{new PointF(w*0.75f, h*1f), new PointF(w*0.75f, h*0.7083333f), new PointF(w*1f, h*0.7083333f), new PointF(w*1f, h*1f)});

        ArrayList<PointF[]> round5Coords = addTemplate(round4Coords, selectors);
        // Round 5: four columns of width w*0.25, each cut once. The cut height alternates between
        // h*0.25 and h*0.75 from column to column, so neighbouring cuts never line up.
        round5Coords.add(new PointF[]{new PointF(0, h*0.25f), new PointF(0, 0), new PointF(w*0.25f, 0), new PointF(w*0.25f, h*0.25f)});
        // The first column's lower cell is the tall one: with h=1600 it runs 400..1600, 1200 tall.
        round5Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(w*0.25f, h*1f), new PointF(w*0.25f, h*0.25f), new PointF(0, h*0.25f)});
        // The second column reverses that: its upper cell runs 0..1200 at h=1600, and the short
        // one below runs 1200..1600.
        round5Coords.add(new PointF[]{new PointF(w*0.25f, h*0.75f), new PointF(w*0.5f, h*0.75f), new PointF(w*0.5f, 0), new PointF(w*0.25f, 0)});
        round5Coords.add(new PointF[]{new PointF(w*0.25f, h*1f), new PointF(w*0.25f, h*0.75f), new PointF(w*0.5f, h*0.75f), new PointF(w*0.5f, h*1f)});
        // The third column again puts its tall cell below, and it is listed before that column's
        // short top cell.
        round5Coords.add(new PointF[]{new PointF(w*0.5f, h*1f), new PointF(w*0.75f, h*1f), new PointF(w*0.75f, h*0.25f), new PointF(w*0.5f, h*0.25f)});
        // This short top cell, 0..400 at h=1600, sits level with the first column's cut rather
        // than the second's.
        round5Coords.add(new PointF[]{new PointF(w*0.5f, h*0.25f), new PointF(w*0.5f, 0), new PointF(w*0.75f, 0), new PointF(w*0.75f, h*0.25f)});
        round5Coords.add(new PointF[]{new PointF(w*0.75f, h*1f), new PointF(w*1f, h*1f), new PointF(w*1f, h*0.75f), new PointF(w*0.75f, h*0.75f)});
        // The last column is listed bottom cell first. This tall top cell runs 0..1200 at h=1600.
        round5Coords.add(new PointF[]{new PointF(w*1f, h*0.75f), new PointF(w*1f, 0), new PointF(w*0.75f, 0), new PointF(w*0.75f, h*0.75f)});

        ArrayList<PointF[]> round6Coords = addTemplate(round5Coords, selectors);
        // Round 6: a plain grid of four columns by two rows.
        round6Coords.add(new PointF[]{new PointF(0, h*0.5f), new PointF(0, 0), new PointF(w*0.25f, 0), new PointF(w*0.25f, h*0.5f)});
        // Every cell in this grid is w*0.25 by h*0.5, which is 300 by 800 at w=1200 and h=1600.
        round6Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(w*0.25f, h*1f), new PointF(w*0.25f, h*0.5f), new PointF(0, h*0.5f)});
        round6Coords.add(new PointF[]{new PointF(w*0.25f, h*0.5f), new PointF(w*0.5f, h*0.5f), new PointF(w*0.5f, 0), new PointF(w*0.25f, 0)});
        round6Coords.add(new PointF[]{new PointF(w*0.25f, h*1f), new PointF(w*0.25f, h*0.5f), new PointF(w*0.5f, h*0.5f), new PointF(w*0.5f, h*1f)});
        // Columns one and two list their top cell first, while columns three and four list their
        // bottom cell first.
        round6Coords.add(new PointF[]{new PointF(w*0.5f, h*1f), new PointF(w*0.75f, h*1f), new PointF(w*0.75f, h*0.5f), new PointF(w*0.5f, h*0.5f)});
        round6Coords.add(new PointF[]{new PointF(w*0.5f, h*0.5f), new PointF(w*0.5f, 0), new PointF(w*0.75f, 0), new PointF(w*0.75f, h*0.5f)});
        round6Coords.add(new PointF[]{new PointF(w*0.75f, h*1f), new PointF(w*1f, h*1f), new PointF(w*1f, h*0.5f), new PointF(w*0.75f, h*0.5f)});
        round6Coords.add(new PointF[]{new PointF(w*1f, h*0.5f), new PointF(w*1f, 0), new PointF(w*0.75f, 0), new PointF(w*0.75f, h*0.5f)});

        ArrayList<PointF[]> round7Coords = addTemplate(round6Coords, selectors);
        // Round 7: a block on the left of width w*0.5833333, with a single quad above h*0.5 and a
        // 2x2 grid below split at w*0.2916667. The right strip is cut into thirds of h. With
        // w=1200, the block is 700 wide, its grid columns 350 each, and the strip 500.
        round7Coords.add(new PointF[]{new PointF(0, h*0.5f), new PointF(0, 0), new PointF(w*0.5833333f, 0), new PointF(w*0.5833333f, h*0.5f)});
        // The left grid's cells are w*0.2916667 by h*0.25, which is 350 by 400 at w=1200 and
        // h=1600.
        round7Coords.add(new PointF[]{new PointF(0, h*0.75f), new PointF(0, h*0.5f), new PointF(w*0.2916667f, h*0.5f), new PointF(w*0.2916667f, h*0.75f)});
        round7Coords.add(new PointF[]{new PointF(w*0.2916667f, h*0.75f), new PointF(w*0.2916667f, h*0.5f), new PointF(w*0.5833333f, h*0.5f), new PointF(w*0.5833333f, h*0.75f)});
        round7Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.75f), new PointF(w*0.2916667f, h*0.75f), new PointF(w*0.2916667f, h*1f)});
        round7Coords.add(new PointF[]{new PointF(w*0.2916667f, h*1f), new PointF(w*0.2916667f, h*0.75f), new PointF(w*0.5833333f, h*0.75f), new PointF(w*0.5833333f, h*1f)});
        // The right strip runs from w*0.5833333 to w, 500 wide at w=1200, and each third is about
        // 533 tall at h=1600.
        round7Coords.add(new PointF[]{new PointF(w*0.5833333f, 0), new PointF(w*1f, 0), new PointF(w*1f, h*0.3333333f), new PointF(w*0.5833333f, h*0.3333333f)});
        // The middle third of the strip, about 533..1067 at h=1600, listed from its top-right
        // corner.
        round7Coords.add(new PointF[]{new PointF(w*1f, h*0.3333333f), new PointF(w*0.5833333f, h*0.3333333f), new PointF(w*0.5833333f, h*0.6666667f), new PointF(w*1f, h*0.6666667f)});
        round7Coords.add(new PointF[]{new PointF(w*0.5833333f, h*1f), new PointF(w*0.5833333f, h*0.6666667f), new PointF(w*1f, h*0.6666667f), new PointF(w*1f, h*1f)});

        ArrayList<PointF[]> round8Coords = addTemplate(round7Coords, selectors);
        // Round 8 keeps round 7's right strip unchanged. The left block is regrouped instead: a
        // top row at h*0.25, a middle row down to h*0.5833333, and one wide quad below. With
        // h=1600, that split falls near 933.
        round8Coords.add(new PointF[]{new PointF(0, h*0.25f), new PointF(0, 0), new PointF(w*0.2916667f, 0), new PointF(w*0.2916667f, h*0.25f)});
        round8Coords.add(new PointF[]{new PointF(w*0.2916667f, h*0.25f), new PointF(w*0.2916667f, 0), new PointF(w*0.5833333f, 0), new PointF(w*0.5833333f, h*0.25f)});
        // These three right-strip quads repeat round 7's corners point for point and in the same
        // order, but as new PointF objects.
        round8Coords.add(new PointF[]{new PointF(w*0.5833333f, 0), new PointF(w*1f, 0), new PointF(w*1f, h*0.3333333f), new PointF(w*0.5833333f, h*0.3333333f)});
        round8Coords.add(new PointF[]{new PointF(w*1f, h*0.3333333f), new PointF(w*0.5833333f, h*0.3333333f), new PointF(w*0.5833333f, h*0.6666667f), new PointF(w*1f, h*0.6666667f)});
        round8Coords.add(new PointF[]{new PointF(w*0.5833333f, h*1f), new PointF(w*0.5833333f, h*0.6666667f), new PointF(w*1f, h*0.6666667f), new PointF(w*1f, h*1f)});
        // The wide bottom quad spans the whole left block: 0..700 at w=1200 and about 933..1600 at
        // h=1600.
        round8Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.5833333f), new PointF(w*0.5833333f, h*0.5833333f), new PointF(w*0.5833333f, h*1f)});
        // This middle-row cell starts at its top-right corner, then goes down, left and up.
        round8Coords.add(new PointF[]{new PointF(w*0.2916667f, h*0.25f), new PointF(w*0.2916667f, h*0.5833333f), new PointF(0, h*0.5833333f), new PointF(0, h*0.25f)});
        round8Coords.add(new PointF[]{new PointF(w*0.2916667f, h*0.5833333f), new PointF(w*0.2916667f, h*0.25f), new PointF(w*0.5833333f, h*0.25f), new PointF(w*0.5833333f, h*0.5833333f)});

        ArrayList<PointF[]> round9Coords = addTemplate(round8Coords, selectors);
        // Round 9: the right column, from w*0.6666667, is four cells each h*0.25 tall. The rest is
        // two cells across the top quarter and two wide cells spanning 0.25..0.667 and 0.667..1 of
        // h.
        round9Coords.add(new PointF[]{new PointF(w*0.6666667f, 0), new PointF(w*1f, 0), new PointF(w*1f, h*0.25f), new PointF(w*0.6666667f, h*0.25f)});
        // Each right-column cell is w minus w*0.6666667 wide, about 400 at w=1200, and h*0.25
        // tall, 400 at h=1600.
        round9Coords.add(new PointF[]{new PointF(w*1f, h*0.25f), new PointF(w*0.6666667f, h*0.25f), new PointF(w*0.6666667f, h*0.5f), new PointF(w*1f, h*0.5f)});
        round9Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.75f), new PointF(w*0.6666667f, h*0.5f), new PointF(w*1f, h*0.5f), new PointF(w*1f, h*0.75f)});
        // Starts from the same point as the cell before, its upper-left corner, but goes down
        // first, the opposite turn to that cell.
        round9Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.75f), new PointF(w*0.6666667f, h*1f), new PointF(w*1f, h*1f), new PointF(w*1f, h*0.75f)});
        round9Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.25f), new PointF(w*0.3333333f, h*0.25f), new PointF(w*0.3333333f, 0), new PointF(w*0.6666667f, 0)});
        round9Coords.add(new PointF[]{new PointF(0, h*0.25f), new PointF(0, 0), new PointF(w*0.3333333f, 0), new PointF(w*0.3333333f, h*0.25f)});
        // The bottom wide cell covers x 0 to about 800 and y about 1067..1600 at w=1200 and
        // h=1600.
        round9Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.6666667f), new PointF(w*0.6666667f, h*0.6666667f), new PointF(w*0.6666667f, h*1f)});
        // The middle wide cell runs from h*0.25 to h*0.6666667, 400 to about 1067 at h=1600, which
        // makes it the tallest cell in this round.
        round9Coords.add(new PointF[]{new PointF(0, h*0.6666667f), new PointF(0, h*0.25f), new PointF(w*0.6666667f, h*0.25f), new PointF(w*0.6666667f, h*0.6666667f)});

        ArrayList<PointF[]> round10Coords = addTemplate(round9Coords, selectors);
        // Round 10: the top half is two rows of thirds, each h*0.25 tall. The bottom half splits
        // at w*0.6666667.
        round10Coords.add(new PointF[]{new PointF(w*0.6666667f, 0), new PointF(w*1f, 0), new PointF(w*1f, h*0.25f), new PointF(w*0.6666667f, h*0.25f)});
        round10Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.25f), new PointF(w*0.3333333f, h*0.25f), new PointF(w*0.3333333f, 0), new PointF(w*0.6666667f, 0)});
        // The top row is listed right to left and ends with this left cell. The second row, which
        // follows, is listed left to right.
        round10Coords.add(new PointF[]{new PointF(0, h*0.25f), new PointF(0, 0), new PointF(w*0.3333333f, 0), new PointF(w*0.3333333f, h*0.25f)});
        round10Coords.add(new PointF[]{new PointF(0, h*0.5f), new PointF(0, h*0.25f), new PointF(w*0.3333333f, h*0.25f), new PointF(w*0.3333333f, h*0.5f)});
        // The middle cell of the second row spans about 400..800 in both x and y at w=1200 and
        // h=1600.
        round10Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.5f), new PointF(w*0.6666667f, h*0.25f), new PointF(w*0.3333333f, h*0.25f), new PointF(w*0.3333333f, h*0.5f)});
        round10Coords.add(new PointF[]{new PointF(w*1f, h*0.5f), new PointF(w*1f, h*0.25f), new PointF(w*0.6666667f, h*0.25f), new PointF(w*0.6666667f, h*0.5f)});
        // The large bottom-left cell is about 800 by 800 at w=1200 and h=1600, and the right one
        // about 400 by 800.
        round10Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.5f), new PointF(w*0.6666667f, h*0.5f), new PointF(w*0.6666667f, h*1f)});
        round10Coords.add(new PointF[]{new PointF(w*0.6666667f, h*1f), new PointF(w*1f, h*1f), new PointF(w*1f, h*0.5f), new PointF(w*0.6666667f, h*0.5f)});

        ArrayList<PointF[]> round11Coords = addTemplate(round10Coords, selectors);
        // Round 11: two columns by four rows, each row h*0.25 tall.
        round11Coords.add(new PointF[]{new PointF(0, h*0.25f), new PointF(0, 0), new PointF(w*0.5f, 0), new PointF(w*0.5f, h*0.25f)});
        // Each cell is 600 by 400 at w=1200 and h=1600.
        round11Coords.add(new PointF[]{new PointF(0, h*0.5f), new PointF(0, h*0.25f), new PointF(w*0.5f, h*0.25f), new PointF(w*0.5f, h*0.5f)});
        round11Coords.add(new PointF[]{new PointF(0, h*0.75f), new PointF(0, h*0.5f), new PointF(w*0.5f, h*0.5f), new PointF(w*0.5f, h*0.75f)});
        round11Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.75f), new PointF(w*0.5f, h*0.75f), new PointF(w*0.5f, h*1f)});
        // The right column starts here and repeats the left column's rows at x w*0.5..w, which is
        // 600..1200 at w=1200.
        round11Coords.add(new PointF[]{new PointF(w*0.5f, 0), new PointF(w*1f, 0), new PointF(w*1f, h*0.25f), new PointF(w*0.5f, h*0.25f)});
        round11Coords.add(new PointF[]{new PointF(w*0.5f, h*0.5f), new PointF(w*0.5f, h*0.25f), new PointF(w*1f, h*0.25f), new PointF(w*1f, h*0.5f)});
        round11Coords.add(new PointF[]{new PointF(w*0.5f, h*0.75f), new PointF(w*0.5f, h*0.5f), new PointF(w*1f, h*0.5f), new PointF(w*1f, h*0.75f)});
        // The last cell, 600..1200 by 1200..1600 at w=1200 and h=1600, reaches the corner (w, h).
        round11Coords.add(new PointF[]{new PointF(w*0.5f, h*1f), new PointF(w*0.5f, h*0.75f), new PointF(w*1f, h*0.75f), new PointF(w*1f, h*1f)});

        ArrayList<PointF[]> round12Coords = addTemplate(round11Coords, selectors);
        // Round 12: the top two rows match round 11. In the lower half, the third row splits at
        // w*0.6666667 and the fourth at w*0.3333333, so the long and short cells swap sides.
        round12Coords.add(new PointF[]{new PointF(0, h*0.25f), new PointF(0, 0), new PointF(w*0.5f, 0), new PointF(w*0.5f, h*0.25f)});
        round12Coords.add(new PointF[]{new PointF(0, h*0.5f), new PointF(0, h*0.25f), new PointF(w*0.5f, h*0.25f), new PointF(w*0.5f, h*0.5f)});
        // The bottom row's short cell, x 0 to about 400 at w=1200, is listed before the right-hand
        // cells of the upper rows.
        round12Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.75f), new PointF(w*0.3333333f, h*0.75f), new PointF(w*0.3333333f, h*1f)});
        round12Coords.add(new PointF[]{new PointF(w*0.5f, 0), new PointF(w*1f, 0), new PointF(w*1f, h*0.25f), new PointF(w*0.5f, h*0.25f)});
        round12Coords.add(new PointF[]{new PointF(w*0.5f, h*0.5f), new PointF(w*0.5f, h*0.25f), new PointF(w*1f, h*0.25f), new PointF(w*1f, h*0.5f)});
        round12Coords.add(new PointF[]{new PointF(w*0.3333333f, h*1f), new PointF(w*0.3333333f, h*0.75f), new PointF(w*1f, h*0.75f), new PointF(w*1f, h*1f)});
        // The third row splits into 0 to about 800 and about 800 to 1200 at w=1200, with the long
        // cell on the left.
        round12Coords.add(new PointF[]{new PointF(0, h*0.75f), new PointF(0, h*0.5f), new PointF(w*0.6666667f, h*0.5f), new PointF(w*0.6666667f, h*0.75f)});
        round12Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.75f), new PointF(w*0.6666667f, h*0.5f), new PointF(w*1f, h*0.5f), new PointF(w*1f, h*0.75f)});

        ArrayList<PointF[]> round13Coords = addTemplate(round12Coords, selectors);
        // Round 13: four rows of height h*0.25, split from the top at 0.667, 0.333, 0.667 and
        // 0.333 of w. The quads are listed out of row order, so list position does not follow the
        // rows.
        round13Coords.add(new PointF[]{new PointF(0, h*0.5f), new PointF(0, h*0.25f), new PointF(w*0.3333333f, h*0.25f), new PointF(w*0.3333333f, h*0.5f)});
        round13Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.75f), new PointF(w*0.3333333f, h*0.75f), new PointF(w*0.3333333f, h*1f)});
        // The second row's long cell, about 400..1200 at w=1200, is third in the list.
        round13Coords.add(new PointF[]{new PointF(w*0.3333333f, h*0.5f), new PointF(w*0.3333333f, h*0.25f), new PointF(w*1f, h*0.25f), new PointF(w*1f, h*0.5f)});
        round13Coords.add(new PointF[]{new PointF(w*0.3333333f, h*1f), new PointF(w*0.3333333f, h*0.75f), new PointF(w*1f, h*0.75f), new PointF(w*1f, h*1f)});
        round13Coords.add(new PointF[]{new PointF(0, h*0.75f), new PointF(0, h*0.5f), new PointF(w*0.6666667f, h*0.5f), new PointF(w*0.6666667f, h*0.75f)});
        round13Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.75f), new PointF(w*0.6666667f, h*0.5f), new PointF(w*1f, h*0.5f), new PointF(w*1f, h*0.75f)});
        // The top row comes last in the list: 0 to about 800 and about 800 to 1200 at w=1200.
        round13Coords.add(new PointF[]{new PointF(0, h*0.25f), new PointF(0, 0), new PointF(w*0.6666667f, 0), new PointF(w*0.6666667f, h*0.25f)});
        // Starts at its bottom-right corner (w, h*0.25), then runs up, left and down. It spans
        // about 800..1200 by 0..400 at w=1200 and h=1600.
        round13Coords.add(new PointF[]{new PointF(w*1f, h*0.25f), new PointF(w*1f, 0), new PointF(w*0.6666667f, 0), new PointF(w*0.6666667f, h*0.25f)});

        ArrayList<PointF[]> round14Coords = addTemplate(round13Coords, selectors);
        // Round 14: the top and bottom quarter bands are cut into thirds, with two full-width
        // bands between them.
        round14Coords.add(new PointF[]{new PointF(0, h*0.25f), new PointF(0, 0), new PointF(w*0.3333333f, 0), new PointF(w*0.3333333f, h*0.25f)});
        round14Coords.add(new PointF[]{new PointF(w*0.3333333f, h*0.25f), new PointF(w*0.3333333f, 0), new PointF(w*0.6666667f, 0), new PointF(w*0.6666667f, h*0.25f)});
        round14Coords.add(new PointF[]{new PointF(w*0.6666667f, 0), new PointF(w*1f, 0), new PointF(w*1f, h*0.25f), new PointF(w*0.6666667f, h*0.25f)});
        // The two full-width bands are w by h*0.25, which is 1200 by 400 at w=1200 and h=1600.
        round14Coords.add(new PointF[]{new PointF(0, h*0.5f), new PointF(0, h*0.25f), new PointF(w*1f, h*0.25f), new PointF(w*1f, h*0.5f)});
        round14Coords.add(new PointF[]{new PointF(0, h*0.75f), new PointF(0, h*0.5f), new PointF(w*1f, h*0.5f), new PointF(w*1f, h*0.75f)});
        round14Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.75f), new PointF(w*0.3333333f, h*0.75f), new PointF(w*0.3333333f, h*1f)});
        // The middle cell of the bottom band, listed from its bottom-left corner.
        round14Coords.add(new PointF[]{new PointF(w*0.3333333f, h*1f), new PointF(w*0.6666667f, h*1f), new PointF(w*0.6666667f, h*0.75f), new PointF(w*0.3333333f, h*0.75f)});
        // The bottom band's right cell, about 800..1200 by 1200..1600 at w=1200 and h=1600.
        round14Coords.add(new PointF[]{new PointF(w*0.6666667f, h*1f), new PointF(w*0.6666667f, h*0.75f), new PointF(w*1f, h*0.75f), new PointF(w*1f, h*1f)});

        ArrayList<PointF[]> round15Coords = addTemplate(round14Coords, selectors);
        // Round 15: a grid of thirds, except that the middle row is one narrow quad on the left
        // and one quad two thirds wide on the right.
        round15Coords.add(new PointF[]{new PointF(0, h*0.3333333f), new PointF(0, 0), new PointF(w*0.3333333f, 0), new PointF(w*0.3333333f, h*0.3333333f)});
        round15Coords.add(new PointF[]{new PointF(w*0.3333333f, h*0.3333333f), new PointF(w*0.3333333f, 0), new PointF(w*0.6666667f, 0), new PointF(w*0.6666667f, h*0.3333333f)});
        round15Coords.add(new PointF[]{new PointF(w*0.6666667f, 0), new PointF(w*1f, 0), new PointF(w*1f, h*0.3333333f), new PointF(w*0.6666667f, h*0.3333333f)});
        round15Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.6666667f), new PointF(w*0.3333333f, h*0.6666667f), new PointF(w*0.3333333f, h*1f)});
        round15Coords.add(new PointF[]{new PointF(w*0.3333333f, h*1f), new PointF(w*0.6666667f, h*1f), new PointF(w*0.6666667f, h*0.6666667f), new PointF(w*0.3333333f, h*0.6666667f)});
        round15Coords.add(new PointF[]{new PointF(w*0.6666667f, h*1f), new PointF(w*0.6666667f, h*0.6666667f), new PointF(w*1f, h*0.6666667f), new PointF(w*1f, h*1f)});
        // The wide middle-row quad spans about 400..1200 at w=1200 and about 533..1067 at h=1600.
        // It is listed before the narrow quad to its left.
        round15Coords.add(new PointF[]{new PointF(w*0.3333333f, h*0.6666667f), new PointF(w*0.3333333f, h*0.3333333f), new PointF(w*1f, h*0.3333333f), new PointF(w*1f, h*0.6666667f)});
        // The narrow middle cell comes last, about 0..400 wide at w=1200.
        round15Coords.add(new PointF[]{new PointF(0, h*0.6666667f), new PointF(0, h*0.3333333f), new PointF(w*0.3333333f, h*0.3333333f), new PointF(w*0.3333333f, h*0.6666667f)});

        ArrayList<PointF[]> round16Coords = addTemplate(round15Coords, selectors);
        // Round 16 matches round 15 except for the middle row, where the wide quad moves to the
        // left and the narrow one to the right.
        round16Coords.add(new PointF[]{new PointF(0, h*0.3333333f), new PointF(0, 0), new PointF(w*0.3333333f, 0), new PointF(w*0.3333333f, h*0.3333333f)});
        round16Coords.add(new PointF[]{new PointF(w*0.3333333f, h*0.3333333f), new PointF(w*0.3333333f, 0), new PointF(w*0.6666667f, 0), new PointF(w*0.6666667f, h*0.3333333f)});
        round16Coords.add(new PointF[]{new PointF(w*0.6666667f, 0), new PointF(w*1f, 0), new PointF(w*1f, h*0.3333333f), new PointF(w*0.6666667f, h*0.3333333f)});
        round16Coords.add(new PointF[]{new PointF(0, h*1f), new PointF(0, h*0.6666667f), new PointF(w*0.3333333f, h*0.6666667f), new PointF(w*0.3333333f, h*1f)});
        round16Coords.add(new PointF[]{new PointF(w*0.3333333f, h*1f), new PointF(w*0.6666667f, h*1f), new PointF(w*0.6666667f, h*0.6666667f), new PointF(w*0.3333333f, h*0.6666667f)});
        round16Coords.add(new PointF[]{new PointF(w*0.6666667f, h*1f), new PointF(w*0.6666667f, h*0.6666667f), new PointF(w*1f, h*0.6666667f), new PointF(w*1f, h*1f)});
        // Here the wide quad runs from 0 to about 800 at w=1200, and the narrow one after it runs
        // about 800..1200.
        round16Coords.add(new PointF[]{new PointF(0, h*0.6666667f), new PointF(0, h*0.3333333f), new PointF(w*0.6666667f, h*0.3333333f), new PointF(w*0.6666667f, h*0.6666667f)});
        // Also starts at its larger-y left corner but goes along x first, the opposite turn to the
        // wide quad before it.
        round16Coords.add(new PointF[]{new PointF(w*0.6666667f, h*0.6666667f), new PointF(w*1f, h*0.6666667f), new PointF(w*1f, h*0.3333333f), new PointF(w*0.6666667f, h*0.3333333f)});
        // The last round is not passed to addTemplate. It is wrapped in a ShapeSelector here and added
        // to selectors directly.
        selectors.add(new ShapeSelector(round16Coords));
    }
}
