/*
 * Defines a fixed catalogue of four-piece tilings of a width-by-height frame, all built inside the
 * constructor. Each layout's corner arrays go into one list, that list is passed with the shared
 * selectors list to addTemplate, and the list it returns receives the next layout's polygons. Only
 * the final list is wrapped in a ShapeSelector and added to selectors here. Every coordinate is a
 * fraction times width or height in float, so each layout scales with the frame. Neighbouring
 * polygons meet exactly only where both carry the same fraction literal.
 */
package tiles;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Builds eighteen four-polygon layouts sized to the given width and height, each polygon an array
 * of corner points in drawing order.
 */
public final class FourCellLayout extends CollageLayout {
  /**
   * A zero width or height collapses every corner onto one edge or the origin, so each polygon has
   * no area.
   */
  public FourCellLayout(int w, int h) {
    // selectors is not declared in this class, so it comes from CollageLayout; it must hold a list
    // before the first addTemplate call below receives it.
    selectors = new ArrayList<>();
    // Polygon corners are given as fractions of the layout's width and height.
    float width = w * 1.0f;
    // Converting once means every corner below is a float product; the point coordinates are
    // floats regardless of the int inputs.
    float height = h * 1.0f;
    // Each entry is one PointF[]; most have four corners, but grid6 and grid7 add five-corner
    // polygons, so code reading these must not assume four.
    ArrayList shapes = new ArrayList<>();
    // Four equal quadrants; with w=1080, h=1920 this first one has corners (0,960), (540,960),
    // (540,0) and (0,0).
    shapes.add(new PointF[] {new PointF(width * 0f, height * 0.5f),
        new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 0f),
        new PointF(width * 0f, height * 0f)});
    // The quadrant with y from 0.5 to 1, meeting the first along y = 0.5; all four quadrants touch
    // only at (0.5, 0.5).
    shapes.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0.5f, height * 1f), new PointF(width * 0.5f, height * 0.5f),
        new PointF(width * 0f, height * 0.5f)});
    // The x from 0.5 to 1, y from 0 to 0.5 quadrant: 540 to 1080 by 0 to 960 for a 1080 by 1920
    // frame.
    shapes.add(new PointF[] {new PointF(width * 0.5f, height * 0.5f),
        new PointF(width * 1f, height * 0.5f), new PointF(width * 1f, height * 0f),
        new PointF(width * 0.5f, height * 0f)});
    // This quadrant starts at its (0.5, 1) corner rather than at the corner its neighbours start
    // from, so code reading the arrays must not assume a common first corner.
    shapes.add(new PointF[] {new PointF(width * 0.5f, height * 1f),
        new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1f, height * 0.5f),
        new PointF(width * 1f, height * 1f)});

    // The previous list and selectors go to addTemplate, and the list it returns receives the next
    // polygons.
    // Every later block chains the same way, so the blocks must keep this order.
    ArrayList grid2 = addTemplate(shapes, selectors);
    // Four full-height vertical strips, each a quarter of the width (270 px when w is 1080).
    grid2.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0.25f, height * 1f), new PointF(width * 0.25f, height * 0f),
        new PointF(width * 0f, height * 0f)});
    // The 0.25 to 0.5 strip reuses 0.25 from the first strip, so the two meet exactly at x = 270
    // when w is 1080.
    grid2.add(new PointF[] {new PointF(width * 0.25f, height * 1f),
        new PointF(width * 0.5f, height * 1f), new PointF(width * 0.5f, height * 0f),
        new PointF(width * 0.25f, height * 0f)});
    // The third strip spans 540 to 810 px at w = 1080.
    grid2.add(new PointF[] {new PointF(width * 0.5f, height * 1f),
        new PointF(width * 0.75f, height * 1f), new PointF(width * 0.75f, height * 0f),
        new PointF(width * 0.5f, height * 0f)});
    // The last strip closes the width at x = 1; its corners, like the others', run from the y = 1
    // edge.
    grid2.add(new PointF[] {new PointF(width * 0.75f, height * 1f),
        new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0f),
        new PointF(width * 0.75f, height * 0f)});

    // grid2 only receives adds before this call, so its four strips are complete when handed over.
    ArrayList grid3 = addTemplate(grid2, selectors);
    // Four quadrilaterals that all meet at the centre (0.5, 0.5) and reach the edges at the
    // one-third and two-thirds marks.
    grid3.add(new PointF[] {new PointF(0f, height * 1.0f),
        new PointF(width * 0f, height * 0.3333333f), new PointF(width * 0.5f, height * 0.5f),
        new PointF(width * 0.3333333f, height * 1.0f)});
    // With w = 1080 and h = 1920 this piece's corners are (360, 1920), (1080, 1920), (1080, 1280)
    // and (540, 960).
    grid3.add(new PointF[] {new PointF(width * 0.3333333f, height * 1.0f),
        new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.6666667f),
        new PointF(width * 0.5f, height * 0.5f)});
    // It shares the centre and (0, 1/3) with the first piece, and at w = 1080 touches the y = 0
    // edge at x = 720.
    grid3.add(new PointF[] {new PointF(width * 0.5f, height * 0.5f),
        new PointF(width * 0.6666667f, height * 0f), new PointF(width * 0f, height * 0f),
        new PointF(width * 0f, height * 0.3333333f)});
    // This piece shares (2/3, 0) with the previous one and the centre with all three others.
    grid3.add(new PointF[] {new PointF(width * 0.6666667f, height * 0f),
        new PointF(width * 1f, height * 0f), new PointF(width * 1f, height * 0.66667f),
        new PointF(width * 0.5f, height * 0.5f)});

    ArrayList grid4 = addTemplate(grid3, selectors);
    // Both interior points lie on the line from (1/3, 0) to (2/3, 1), where x = 1/3 + y/3: y =
    // 0.5333334 gives x = 0.5111. Corners shared between polygons must stay identical, or the
    // tiles gap or overlap.
    grid4.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0f, height * 0.6666667f), new PointF(width * 0.5111083f, height * 0.5333334f),
        new PointF(width * 0.6666667f, height * 1f)});
    // Together with the first piece this covers everything left of the diagonal; the two meet
    // along the cut from (0, 2/3) to the interior point (552, 1024 px for 1080 by 1920).
    grid4.add(new PointF[] {new PointF(width * 0.5111083f, height * 0.5333334f),
        new PointF(width * 0.3333333f, height * 0f), new PointF(width * 0f, height * 0f),
        new PointF(width * 0f, height * 0.6666667f)});
    // Right of the diagonal, a cut from (1, 1/3) to (0.4888892, 0.4666667) splits the area; in a
    // 1080 by 1920 frame that inner point is (528, 896).
    grid4.add(new PointF[] {new PointF(width * 0.6666667f, height * 1f),
        new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.3333333f),
        new PointF(width * 0.4888892f, height * 0.4666667f)});
    // It pairs with the previous piece across that cut, so both must keep the same 0.4888892 and
    // 0.4666667 literals.
    grid4.add(new PointF[] {new PointF(width * 1f, height * 0f),
        new PointF(width * 0.3333333f, height * 0f), new PointF(width * 0.4888892f, height * 0.4666667f),
        new PointF(width * 1f, height * 0.3333333f)});

    ArrayList grid5 = addTemplate(grid4, selectors);
    // The cut runs from (1/3, 0) to (2/3, 1); its inner points sit on that line at y = 1/3 (x =
    // 0.4444) and y = 2/3 (x = 0.5556).
    grid5.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0f, height * 0f), new PointF(width * 0.3333333f, height * 0f),
        new PointF(width * 0.6666667f, height * 1f)});
    // This piece lies right of the cut with y from 2/3 to 1; its inner corner is (600, 1280) for a
    // 1080 by 1920 frame.
    grid5.add(new PointF[] {new PointF(width * 0.6666667f, height * 1f),
        new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.6666667f),
        new PointF(width * 0.5555558f, height * 0.6666667f)});
    // The middle band between y = 1/3 and y = 2/3 is bounded by the cut, from x = 480 to x = 600
    // at w = 1080.
    grid5.add(new PointF[] {new PointF(width * 1f, height * 0.6666667f),
        new PointF(width * 1f, height * 0.3333333f), new PointF(width * 0.4444417f, height * 0.3333333f),
        new PointF(width * 0.5555558f, height * 0.6666667f)});
    // The y from 0 to 1/3 band right of the cut; left of the cut stays one polygon, so this layout
    // is one large piece beside three stacked ones.
    grid5.add(new PointF[] {new PointF(width * 1f, height * 0f),
        new PointF(width * 0.3333333f, height * 0f), new PointF(width * 0.4444417f, height * 0.3333333f),
        new PointF(width * 1f, height * 0.3333333f)});

    ArrayList grid6 = addTemplate(grid5, selectors);
    // Two squares of side 0.375 in opposite corners, with the space between split into two
    // pentagons along the cut from (0.375, 0.625) to (0.625, 0.375).
    grid6.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0f, height * 0.625f), new PointF(width * 0.375f, height * 0.625f),
        new PointF(width * 0.375f, height * 1f)});
    // This square spans x 0.625 to 1 and y 0 to 0.375, 405 px along x at w = 1080; it is square in
    // pixels only when w equals h.
    grid6.add(new PointF[] {new PointF(width * 1f, height * 0f),
        new PointF(width * 0.625f, height * 0f), new PointF(width * 0.625f, height * 0.375f),
        new PointF(width * 1f, height * 0.375f)});
    // This pentagon has five corners, and it shares the edge from (0.375, 0.625) to (0.625, 0.375)
    // with the next pentagon.
    grid6.add(new PointF[] {new PointF(width * 0f, height * 0f),
        new PointF(width * 0f, height * 0.625f), new PointF(width * 0.375f, height * 0.625f),
        new PointF(width * 0.625f, height * 0.375f), new PointF(width * 0.625f, height * 0f)});
    // The second pentagon lists that shared edge in the reverse direction and closes the area to
    // (1, 1).
    grid6.add(new PointF[] {new PointF(width * 1f, height * 0.375f),
        new PointF(width * 0.625f, height * 0.375f), new PointF(width * 0.375f, height * 0.625f),
        new PointF(width * 0.375f, height * 1f), new PointF(width * 1f, height * 1f)});

    ArrayList grid7 = addTemplate(grid6, selectors);
    // The same scheme as grid6 with the squares moved to the other two corners.
    grid7.add(new PointF[] {new PointF(width * 0f, height * 0.375f),
        new PointF(width * 0f, height * 0f), new PointF(width * 0.375f, height * 0f),
        new PointF(width * 0.375f, height * 0.375f)});
    // This square fills the (1, 1) corner, with x and y from 0.625 to 1.
    grid7.add(new PointF[] {new PointF(width * 1f, height * 1f),
        new PointF(width * 0.625f, height * 1f), new PointF(width * 0.625f, height * 0.625f),
        new PointF(width * 1f, height * 0.625f)});
    // The pentagon from (0, 1) is bounded by the first square's edge at y = 0.375 and the second
    // square's edge at x = 0.625.
    grid7.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0f, height * 0.375f), new PointF(width * 0.375f, height * 0.375f),
        new PointF(width * 0.625f, height * 0.625f), new PointF(width * 0.625f, height * 1f)});
    // It mirrors the previous pentagon across the same diagonal cut, meeting it at (0.375, 0.375)
    // and (0.625, 0.625).
    grid7.add(new PointF[] {new PointF(width * 1f, height * 0f),
        new PointF(width * 1f, height * 0.625f), new PointF(width * 0.625f, height * 0.625f),
        new PointF(width * 0.375f, height * 0.375f), new PointF(width * 0.375f, height * 0f)});

    ArrayList grid8 = addTemplate(grid7, selectors);
    // The left column splits at one third of the height and the right column at two thirds.
    grid8.add(new PointF[] {new PointF(width * 0f, height * 0.3333333f),
        new PointF(width * 0.5f, height * 0.3333333f), new PointF(width * 0.5f, height * 0f),
        new PointF(width * 0f, height * 0f)});
    // The left column's longer cell has y from 1/3 to 1, 1280 px tall at h = 1920.
    grid8.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0.5f, height * 1f), new PointF(width * 0.5f, height * 0.3333333f),
        new PointF(width * 0f, height * 0.3333333f)});
    // The right column's cell with y from 2/3 to 1 is 640 px tall at h = 1920.
    grid8.add(new PointF[] {new PointF(width * 0.5f, height * 1f),
        new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.6666667f),
        new PointF(width * 0.5f, height * 0.6666667f)});
    // The right column's other cell spans y 0 to 2/3; because the columns split at different
    // heights, no point is a corner of all four cells.
    grid8.add(new PointF[] {new PointF(width * 1f, height * 0.6666667f),
        new PointF(width * 1f, height * 0f), new PointF(width * 0.5f, height * 0f),
        new PointF(width * 0.5f, height * 0.6666667f)});

    ArrayList grid9 = addTemplate(grid8, selectors);
    // 0.5416667 is 13/24, 0.4583333 is 11/24 and 0.4166667 is 5/12, so the split between the two
    // columns shifts from 585 px to 450 px when w is 1080.
    grid9.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0.5416667f, height * 1f), new PointF(width * 0.5416667f, height * 0.4583333f),
        new PointF(width * 0f, height * 0.4583333f)});
    // Both cells with y above 0.4583333 (880 px at h = 1920) meet at x = 13/24.
    grid9.add(new PointF[] {new PointF(width * 0.5416667f, height * 1f),
        new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.4583333f),
        new PointF(width * 0.5416667f, height * 0.4583333f)});
    // This band splits at 5/12 instead, so the vertical cut shifts by 3/24 = 1/8 of the width, 135
    // px at w = 1080, where it crosses y = 0.4583333.
    grid9.add(new PointF[] {new PointF(width * 0f, height * 0.4583333f),
        new PointF(width * 0f, height * 0f), new PointF(width * 0.4166667f, height * 0f),
        new PointF(width * 0.4166667f, height * 0.4583333f)});
    // This cell spans x 5/12 to 1, 630 px wide at w = 1080, against 495 px for the cell above it
    // at x from 13/24.
    grid9.add(new PointF[] {new PointF(width * 1f, height * 0.4583333f),
        new PointF(width * 1f, height * 0f), new PointF(width * 0.4166667f, height * 0f),
        new PointF(width * 0.4166667f, height * 0.4583333f)});

    ArrayList grid10 = addTemplate(grid9, selectors);
    // A full-width band 7/12 deep (1120 px when h is 1920), with three equal cells across the
    // rest.
    grid10.add(new PointF[] {new PointF(width * 0f, height * 0.5833333f),
        new PointF(width * 0f, height * 0f), new PointF(width * 1f, height * 0f),
        new PointF(width * 1f, height * 0.5833333f)});
    // The three lower cells share the band edge at 0.5833333 and the x cuts at 1/3 and 2/3.
    grid10.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0f, height * 0.5833333f), new PointF(width * 0.3333333f, height * 0.5833333f),
        new PointF(width * 0.3333333f, height * 1f)});
    // The middle cell spans 360 to 720 px at w = 1080.
    grid10.add(new PointF[] {new PointF(width * 0.3333333f, height * 1f),
        new PointF(width * 0.6666667f, height * 1f), new PointF(width * 0.6666667f, height * 0.5833333f),
        new PointF(width * 0.3333333f, height * 0.5833333f)});
    // The last cell closes the width, so each of the three is 360 px wide at w = 1080.
    grid10.add(new PointF[] {new PointF(width * 0.6666667f, height * 1f),
        new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.5833333f),
        new PointF(width * 0.6666667f, height * 0.5833333f)});

    ArrayList grid11 = addTemplate(grid10, selectors);
    // Three equal cells across the first 5/12 of the height, and one full-width band below them.
    grid11.add(new PointF[] {new PointF(width * 0f, height * 0.4166667f),
        new PointF(width * 0.3333333f, height * 0.4166667f), new PointF(width * 0.3333333f, height * 0f),
        new PointF(width * 0f, height * 0f)});
    // The middle cell's x range comes from the same 0.3333333 and 0.6666667 literals as its
    // neighbours, so the three meet exactly.
    grid11.add(new PointF[] {new PointF(width * 0.3333333f, height * 0.4166667f),
        new PointF(width * 0.6666667f, height * 0.4166667f), new PointF(width * 0.6666667f, height * 0f),
        new PointF(width * 0.3333333f, height * 0f)});
    // The third cell runs from 720 to 1080 px at w = 1080, each of the three being 800 px tall at
    // h = 1920.
    grid11.add(new PointF[] {new PointF(width * 0.6666667f, height * 0.4166667f),
        new PointF(width * 1f, height * 0.4166667f), new PointF(width * 1f, height * 0f),
        new PointF(width * 0.6666667f, height * 0f)});
    // The band spans 5/12 to 1 of the height, 1120 px at h = 1920, matching the grid10 band's
    // depth.
    grid11.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0f, height * 0.4166667f), new PointF(width * 1f, height * 0.4166667f),
        new PointF(width * 1f, height * 1f)});

    ArrayList grid12 = addTemplate(grid11, selectors);
    // The multiplication by 1.0f leaves the value unchanged. The left column spans 7/12 of the
    // width, and the right column splits into height thirds.
    grid12.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0.5833333f * 1.0f, height * 1f), new PointF(width * 0.5833333f * 1.0f, height * 0f),
        new PointF(width * 0f, height * 0f)});
    // At w = 1080 the right column starts at x = 630 and is 450 px wide, and this cell takes y 0
    // to 1/3.
    grid12.add(new PointF[] {new PointF(width * 1f, height * 0.3333333f),
        new PointF(width * 1f, height * 0f), new PointF(width * 0.5833333f * 1.0f, height * 0f),
        new PointF(width * 0.5833333f * 1.0f, height * 0.3333333f)});
    // The middle cell's corners start on the x = 1 edge, unlike the others.
    grid12.add(new PointF[] {new PointF(width * 1f, height * 0.3333333f),
        new PointF(width * 0.5833333f * 1.0f, height * 0.3333333f), new PointF(width * 0.5833333f * 1.0f, height * 0.6666667f),
        new PointF(width * 1f, height * 0.6666667f)});
    // The last cell spans y 2/3 to 1, 640 px at h = 1920.
    grid12.add(new PointF[] {new PointF(width * 0.5833333f * 1.0f, height * 1f),
        new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.6666667f),
        new PointF(width * 0.5833333f * 1.0f, height * 0.6666667f)});

    ArrayList grid13 = addTemplate(grid12, selectors);
    // The block to the right of 5/12 takes the full height, and the left column splits into three
    // equal cells.
    grid13.add(new PointF[] {new PointF(width * 0.4166667f, height * 0f),
        new PointF(width * 0.4166667f, height * 1f), new PointF(width * 1f, height * 1f),
        new PointF(width * 1f, height * 0f)});
    // The left column is 450 px wide at w = 1080, and this cell spans y 2/3 to 1.
    grid13.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0.4166667f, height * 1f), new PointF(width * 0.4166667f, height * 0.6666667f),
        new PointF(width * 0f, height * 0.6666667f)});
    // The middle cell has y from 1/3 to 2/3 and begins at an interior corner rather than on a
    // frame edge.
    grid13.add(new PointF[] {new PointF(width * 0.4166667f, height * 0.6666667f),
        new PointF(width * 0.4166667f, height * 0.3333333f), new PointF(width * 0f, height * 0.3333333f),
        new PointF(width * 0f, height * 0.6666667f)});
    // This cell spans y 0 to 1/3, completing the three equal left cells.
    grid13.add(new PointF[] {new PointF(width * 0.4166667f, height * 0.3333333f),
        new PointF(width * 0.4166667f, height * 0f), new PointF(width * 0f, height * 0f),
        new PointF(width * 0f, height * 0.3333333f)});

    ArrayList grid14 = addTemplate(grid13, selectors);
    // A vertical cut at 2/3 of the width and a horizontal cut at 1/3 of the height give four
    // rectangles.
    grid14.add(new PointF[] {new PointF(width * 0.6666667f, height * 0.3333333f),
        new PointF(width * 0.6666667f, height * 0f), new PointF(width * 0f, height * 0f),
        new PointF(width * 0f, height * 0.3333333f)});
    // The cell with x from 0 to 2/3 and y from 1/3 to 1 is the largest, 720 by 1280 px for 1080 by
    // 1920.
    grid14.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0.6666667f, height * 1f), new PointF(width * 0.6666667f, height * 0.3333333f),
        new PointF(width * 0f, height * 0.3333333f)});
    // This cell spans x 720 to 1080 px and y 640 to 1920 px in a 1080 by 1920 frame.
    grid14.add(new PointF[] {new PointF(width * 0.6666667f, height * 1f),
        new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.3333333f),
        new PointF(width * 0.6666667f, height * 0.3333333f)});
    // The smallest cell is a third of each dimension, 360 by 640 px for 1080 by 1920.
    grid14.add(new PointF[] {new PointF(width * 0.6666667f, height * 0f),
        new PointF(width * 1f, height * 0f), new PointF(width * 1f, height * 0.3333333f),
        new PointF(width * 0.6666667f, height * 0.3333333f)});

    ArrayList grid15 = addTemplate(grid14, selectors);
    // The same four-rectangle grid as grid14, with the cuts at x = 1/3 and y = 2/3.
    grid15.add(new PointF[] {new PointF(width * 0.3333333f, height * 0.6666667f),
        new PointF(width * 0.3333333f, height * 0f), new PointF(width * 0f, height * 0f),
        new PointF(width * 0f, height * 0.6666667f)});
    // The cell with x 0 to 1/3 and y 2/3 to 1 is 360 by 640 px in a 1080 by 1920 frame.
    grid15.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0.3333333f, height * 1f), new PointF(width * 0.3333333f, height * 0.6666667f),
        new PointF(width * 0f, height * 0.6666667f)});
    // Below y = 2/3 the remaining width from 1/3 to 1 forms this cell.
    grid15.add(new PointF[] {new PointF(width * 0.3333333f, height * 1f),
        new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.6666667f),
        new PointF(width * 0.3333333f, height * 0.6666667f)});
    // The largest cell spans x 1/3 to 1 and y 0 to 2/3, 720 by 1280 px for 1080 by 1920.
    grid15.add(new PointF[] {new PointF(width * 0.3333333f, height * 0f),
        new PointF(width * 1f, height * 0f), new PointF(width * 1f, height * 0.6666667f),
        new PointF(width * 0.3333333f, height * 0.6666667f)});

    ArrayList grid16 = addTemplate(grid15, selectors);
    // A full-width strip one third deep. Below it, a column 2/3 wide, and a right column split at
    // y = 2/3.
    grid16.add(new PointF[] {new PointF(width * 0f, height * 0.3333333f),
        new PointF(width * 0f, height * 0f), new PointF(width * 1f, height * 0f),
        new PointF(width * 1f, height * 0.3333333f)});
    // The wide cell below the strip spans y 1/3 to 1 and x 0 to 2/3.
    grid16.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0.6666667f, height * 1f), new PointF(width * 0.6666667f, height * 0.3333333f),
        new PointF(width * 0f, height * 0.3333333f)});
    // The right column's cell from y 2/3 to 1 is 640 px tall at h = 1920.
    grid16.add(new PointF[] {new PointF(width * 0.6666667f, height * 1f),
        new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.6666667f),
        new PointF(width * 0.6666667f, height * 0.6666667f)});
    // The right column's other cell runs from y 1/3 to 2/3, and its corners start at an interior
    // point.
    grid16.add(new PointF[] {new PointF(width * 0.6666667f, height * 0.6666667f),
        new PointF(width * 0.6666667f, height * 0.3333333f), new PointF(width * 1f, height * 0.3333333f),
        new PointF(width * 1f, height * 0.6666667f)});

    ArrayList grid17 = addTemplate(grid16, selectors);
    // A full-width strip from y = 2/3, a block right of x = 1/3 above it, and a left column split
    // at y = 1/3.
    grid17.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0f, height * 0.6666667f), new PointF(width * 1f, height * 0.6666667f),
        new PointF(width * 1f, height * 1f)});
    // This block spans x 1/3 to 1 and y 0 to 2/3, 720 by 1280 px for 1080 by 1920.
    grid17.add(new PointF[] {new PointF(width * 1f, height * 0.6666667f),
        new PointF(width * 1f, height * 0f), new PointF(width * 0.3333333f, height * 0f),
        new PointF(width * 0.3333333f, height * 0.6666667f)});
    // The left column cell with y from 1/3 to 2/3 shares both its x = 1/3 edge and its y = 2/3
    // corner with the block.
    grid17.add(new PointF[] {new PointF(width * 0f, height * 0.6666667f),
        new PointF(width * 0.3333333f, height * 0.6666667f), new PointF(width * 0.3333333f, height * 0.3333333f),
        new PointF(width * 0f, height * 0.3333333f)});
    // The last left cell spans y 0 to 1/3, 360 by 640 px for 1080 by 1920.
    grid17.add(new PointF[] {new PointF(width * 0f, height * 0f),
        new PointF(width * 0.3333333f, height * 0f), new PointF(width * 0.3333333f, height * 0.3333333f),
        new PointF(width * 0f, height * 0.3333333f)});

    ArrayList grid18 = addTemplate(grid17, selectors);
    // Full-width strips a quarter deep along both edges, with the middle half split at x = 0.5.
    grid18.add(new PointF[] {new PointF(width * 0f, height * 1f),
        new PointF(width * 0f, height * 0.75f), new PointF(width * 1f, height * 0.75f),
        new PointF(width * 1f, height * 1f)});
    // The strip with y from 0 to 0.25 is 480 px deep at h = 1920, the same as the strip from 0.75.
    grid18.add(new PointF[] {new PointF(width * 0f, height * 0.25f),
        new PointF(width * 0f, height * 0f), new PointF(width * 1f, height * 0f),
        new PointF(width * 1f, height * 0.25f)});
    // The middle half runs from y 480 to 1440 px at h = 1920, and this cell takes x 0 to 0.5.
    grid18.add(new PointF[] {new PointF(width * 0f, height * 0.75f),
        new PointF(width * 0f, height * 0.25f), new PointF(width * 0.5f, height * 0.25f),
        new PointF(width * 0.5f, height * 0.75f)});
    // Its twin takes x 0.5 to 1, sharing the x = 0.5 edge with the previous cell.
    grid18.add(new PointF[] {new PointF(width * 0.5f, height * 0.75f),
        new PointF(width * 0.5f, height * 0.25f), new PointF(width * 1f, height * 0.25f),
        new PointF(width * 1f, height * 0.75f)});

    // Only grid18, the last list returned, is wrapped directly here; the earlier lists were only
    // passed to addTemplate along with selectors.
    selectors.add(new ShapeSelector(grid18));
  }
}
