/*
 * Builds a fixed catalogue of collage layouts, each made of five polygon cells whose vertices are
 * fractions of a width by height canvas. All the work happens in the constructor. It fills a list
 * with one layout's five PointF arrays, hands that list to addTemplate together with selectors,
 * and then adds the next layout to the list that call returns. That chaining means the layouts
 * have to be built strictly in sequence. Three layouts are first wrapped in a ShapeSelector, which
 * preselects their fifth cell; two of those also get a mask drawable. The final layout goes
 * straight into selectors.
 */
package tiles;

import android.graphics.PointF;


import app.camera15.iphone15.phone.camera.R;

import java.util.ArrayList;

/** Collage layouts whose cells are polygons scaled to the given width and height. */
public final class FiveCellLayout
    extends CollageLayout {
  /**
   * Builds every layout in a fixed order, each as five polygons in absolute pixel coordinates for
   * a width by height canvas. Nothing checks the arguments: a width or height of zero collapses
   * every vertex onto that axis, and a negative one mirrors the shapes. With a 1080 by 1920
   * canvas, for example, the first layout's centre cell runs from x 315 to 765 and from y 560 to
   * 1360.
   */
  public FiveCellLayout(int width, int height) {
    // This must be assigned before the first reassignment below, because that call and every later
    // one receive this list.
    selectors = new ArrayList<>();
    // Holds only the first layout. Once it is handed to addTemplate, the constructor never reads
    // it or adds to it again; every later layout goes into a list returned by that call.
    ArrayList<PointF[]> borderShapes = new ArrayList<PointF[]>();
    // left and top are always zero, and right and bottom equal width and height exactly, since
    // multiplying by 1.0f is exact. So width * f and right * f give the same value, as do height *
    // f and bottom * f, and the two spellings can be mixed freely.
    float left = width * 0.0f;
    float top = height * 0.0f;
    float right = width * 1.0f;
    float bottom = height * 1.0f;
    // The fractions 0.2916667 and 0.7083333 mark a central square with four cells wrapped around
    // it. On a 1080 by 1920 canvas, x2 is 765 and y2 is 1360.
    float y2 = bottom * 0.7083333f;
    float x2 = right * 0.7083333f;
    // The four outer cells form a pinwheel. Each covers one canvas corner plus a strip along one
    // side, and its inner edge lies on the central square. On 1080 by 1920 this first cell spans x
    // 0 to 765 and y 1360 to 1920, taking the bottom left corner.
    borderShapes.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(left, y2), new PointF(x2, y2), new PointF(x2, bottom)
        });
    // Left strip, from x 0 to 315 and y 0 to 1360, taking the top left corner. Its lower edge
    // meets the bottom cell along y2.
    borderShapes.add(
        new PointF[] {
          new PointF(left, top), new PointF(right * 0.2916667f, top),
          new PointF(right * 0.2916667f, y2), new PointF(left, y2)
        });
    // y5 is written with height rather than bottom, but the product is the same: about 560 on a
    // 1920 canvas. The top strip that follows spans x 315 to 1080 and y 0 to 560, taking the top
    // right corner.
    float y5 = height * 0.2916667f;
    borderShapes.add(
        new PointF[] {
          new PointF(right, top), new PointF(right, y5), new PointF(right * 0.2916667f, y5),
          new PointF(right * 0.2916667f, top)
        });
    // Right strip, from x 765 to 1080 and y 560 to 1920. It takes the bottom right corner and
    // closes the pinwheel against the bottom cell at x2.
    borderShapes.add(
        new PointF[] {
          new PointF(x2, bottom), new PointF(right, bottom), new PointF(right, y5), new PointF(x2, y5)
        });
    // The centre cell reuses exactly the expressions its four neighbours use for their inner
    // edges. That keeps the seams between the cells free of gaps.
    borderShapes.add(
        new PointF[] {
          new PointF(right * 0.2916667f, y2), new PointF(right * 0.2916667f, y5),
          new PointF(x2, y5), new PointF(x2, y2)
        });
    // From here on, the list this returns replaces the previous one, and the next layout's
    // polygons are added to it.
    ArrayList<PointF[]> cornerShapes =
        addTemplate(borderShapes, selectors);
    // Half the width and height, which is 540 and 960 on 1080 by 1920. They set where the corner
    // pieces split and where the centre piece reaches furthest.
    float x7 = right * 0.5f;
    float y7 = bottom * 0.5f;
    // Four corner pieces surround an eight-pointed centre piece. Every vertex two pieces share is
    // written with the identical expression in both, including the slightly different 0.6110833,
    // 0.6111084 and 0.6111109 factors. If one copy of a vertex is edited, its partner must change
    // too, or a sliver opens or an overlap appears along that edge. On a 1080 by 1920 canvas the
    // centre piece's points lie at x 216, 420, 540, 660 and 864.
    cornerShapes.add(
        new PointF[] {
          new PointF(left, top), new PointF(left, y7), new PointF(width * 0.2f, y7),
          new PointF(width * 0.3888917f, height * 0.3888917f), new PointF(x7, height * 0.2f),
          new PointF(x7, top)
        });
    // Top right corner piece, the mirror of the top left one across x7. Its inner vertex takes x
    // from 0.6111109 and y from height * 0.3888917, which puts it near 660, 747 on 1080 by 1920.
    // The centre piece repeats this point using bottom in place of height, and the value is the
    // same.
    cornerShapes.add(
        new PointF[] {
          new PointF(x7, top), new PointF(right, top), new PointF(right, y7), new PointF(right * 0.8f, y7),
          new PointF(right * 0.6111109f, height * 0.3888917f), new PointF(x7, height * 0.2f)
        });
    // Bottom left corner piece. Its inner vertex uses bottom * 0.6110833, about 1173 on a 1920
    // canvas, and the centre piece uses that exact expression for its second point.
    cornerShapes.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(left, y7), new PointF(width * 0.2f, y7),
          new PointF(width * 0.3888917f, bottom * 0.6110833f), new PointF(x7, bottom * 0.8f),
          new PointF(x7, bottom)
        });
    // Bottom right corner piece. Its inner vertex uses 0.6111084 on both axes, near 660, 1173 on
    // 1080 by 1920, and the centre piece repeats it as its last point.
    cornerShapes.add(
        new PointF[] {
          new PointF(x7, bottom), new PointF(x7, bottom * 0.8f), new PointF(right * 0.6111084f, bottom * 0.6111084f),
          new PointF(right * 0.8f, y7), new PointF(right, y7), new PointF(right, bottom)
        });
    // These eight vertices run around the centre piece in order. Each one repeats a point from the
    // corner pieces above it.
    cornerShapes.add(
        new PointF[] {
          new PointF(x7, bottom * 0.8f), new PointF(width * 0.3888917f, bottom * 0.6110833f),
          new PointF(width * 0.2f, y7), new PointF(width * 0.3888917f, bottom * 0.3888917f),
          new PointF(x7, bottom * 0.2f), new PointF(right * 0.6111109f, bottom * 0.3888917f),
          new PointF(right * 0.8f, y7), new PointF(right * 0.6111084f, bottom * 0.6111084f)
        });
    // The second layout is complete. Its six-vertex corners and eight-vertex centre show that
    // cells need not be quadrilaterals; what every layout here shares is only the count of five
    // polygons.
    cornerShapes = addTemplate(cornerShapes, selectors);
    // A left column split into two halves, plus a right column split into thirds at y16 and y15.
    cornerShapes.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(x7, bottom), new PointF(x7, y7), new PointF(left, y7)
        });
    // x11 and y12 hold the same values as x7 and y7 (half of width and height). The two name pairs
    // are used interchangeably below.
    float x11 = right * 0.5f;
    float y12 = bottom * 0.5f;
    // Top left half, from x 0 to 540 and y 0 to 960. Together with the cell above it, this cuts
    // the left column exactly at y12.
    cornerShapes.add(
        new PointF[] {
          new PointF(left, top), new PointF(left, y12), new PointF(x11, y12), new PointF(x11, top)
        });
    // Two thirds of the height, 1280 on a 1920 canvas. It is the lower cut in the right column and
    // in many later layouts.
    float y15 = height * 0.6666667f;
    cornerShapes.add(
        new PointF[] {
          new PointF(x11, bottom), new PointF(right, bottom), new PointF(right, y15), new PointF(x11, y15)
        });
    // One third of the height, about 640 on a 1920 canvas. Every later cell that touches the upper
    // cut reuses y16 unchanged, so adjacent bands meet at the identical float.
    float y16 = height * 0.3333333f;
    cornerShapes.add(
        new PointF[] {
          new PointF(right, top), new PointF(x11, top), new PointF(x11, y16), new PointF(right, y16)
        });
    // Middle third of the right column, between y16 and y15, which is 640 to 1280 on a 1920
    // canvas. It meets the cells above and below exactly.
    cornerShapes.add(
        new PointF[] {
          new PointF(right, y15), new PointF(right, y16), new PointF(x11, y16), new PointF(x11, y15)
        });
    // The third layout is done. The returned list receives the fourth layout, whose fifth cell is
    // the one that gets preselected.
    cornerShapes = addTemplate(cornerShapes, selectors);
    // Four quadrants follow, plus a centred rectangle from 0.25 to 0.75. That fifth rectangle
    // overlaps all four quadrants rather than tiling with them.
    cornerShapes.add(
        new PointF[] {
          new PointF(left, y12), new PointF(x11, y12), new PointF(x11, top), new PointF(left, top)
        });
    cornerShapes.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(x11, bottom), new PointF(x11, y12), new PointF(left, y12)
        });
    cornerShapes.add(
        new PointF[] {
          new PointF(x11, y12), new PointF(right, y12), new PointF(right, top), new PointF(x11, top)
        });
    cornerShapes.add(
        new PointF[] {
          new PointF(x11, bottom), new PointF(x11, y12), new PointF(right, y12), new PointF(right, bottom)
        });
    // Centred rectangle, from x 270 to 810 and y 480 to 1440 on 1080 by 1920. Because it is added
    // fifth, it has index 4, the number selectIndex relies on below.
    cornerShapes.add(
        new PointF[] {
          new PointF(width * 0.25f, bottom * 0.25f), new PointF(width * 0.25f, bottom * 0.75f),
          new PointF(width * 0.75f, bottom * 0.75f), new PointF(width * 0.75f, bottom * 0.25f)
        });
    // Unlike the plain reassignments, this layout and the next two are wrapped in a ShapeSelector
    // before being handed on.
    ShapeSelector innerSelector = new ShapeSelector(cornerShapes);
    // The index 4 counts the polygons added since the last reassignment, so it points at the
    // overlapping centre rectangle. Reordering those adds changes which cell this refers to.
    innerSelector.selectIndex(4);
    // Here, unlike the plain calls, selectors comes first and the wrapped layout second. The
    // returned list is still where the next layout's cells are added.
    ArrayList<PointF[]> innerSelectors =
        addTemplate(selectors, innerSelector);
    // Two bottom halves sit under a top row split into thirds.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(left, y12), new PointF(x11, y12), new PointF(x11, bottom)
        });
    // Bottom right half, from x 540 to 1080 and y 960 to 1920. With the cell above it, the bottom
    // row splits at x11.
    innerSelectors.add(
        new PointF[] {
          new PointF(right, bottom), new PointF(right, y12), new PointF(x11, y12), new PointF(x11, bottom)
        });
    // The top row is cut in thirds. This left cell runs from x 0 to 360 on a 1080 canvas, and the
    // next two cover 360 to 720 and 720 to 1080. Each shares its width * 0.3333333f or width *
    // 0.6666667f product with its neighbour.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, top), new PointF(left, y12), new PointF(width * 0.3333333f, y12),
          new PointF(width * 0.3333333f, top)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.6666667f, top), new PointF(width * 0.3333333f, top),
          new PointF(width * 0.3333333f, y12), new PointF(width * 0.6666667f, y12)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, top), new PointF(width * 0.6666667f, top),
          new PointF(width * 0.6666667f, y12), new PointF(right, y12)
        });
    // The fifth layout is handed over, and the returned list collects the heart layout's cells.
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // Four quadrants follow, plus an inset rectangle from 0.2 to 0.8. The heart mask and selection
    // below refer to that rectangle.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y12), new PointF(x11, y12), new PointF(x11, top), new PointF(left, top)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(x11, bottom), new PointF(x11, y12), new PointF(left, y12)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(x11, y12), new PointF(right, y12), new PointF(right, top), new PointF(x11, top)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(x11, bottom), new PointF(x11, y12), new PointF(right, y12), new PointF(right, bottom)
        });
    // Inset rectangle, from 216 to 864 across and 384 to 1536 down on 1080 by 1920. Because it is
    // added fifth, it has index 4, and the mask and selection below depend on that.
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.2f, height * 0.2f), new PointF(width * 0.2f, bottom * 0.8f),
          new PointF(right * 0.8f, bottom * 0.8f), new PointF(right * 0.8f, height * 0.2f)
        });
    // Wraps the list that was just filled with the sixth layout, before its mask and selection are
    // set.
    ShapeSelector heartSelector = new ShapeSelector(innerSelectors);
    // The 4 given to MaskSpec and the 4 given to selectIndex both count the five polygons above
    // from zero. The two numbers need to stay in step with each other and with the add order.
    heartSelector.entries.add(new MaskSpec(4, R.drawable.mask_heart));
    heartSelector.selectIndex(4);
    // Like the fourth layout, the wrapped heart layout is passed with selectors first. The
    // returned list collects the diamonds.
    innerSelectors = addTemplate(selectors, heartSelector);
    // A centred diamond and four smaller diamonds, one in each quadrant. Each of the centre
    // diamond's corners is a vertex of a quadrant diamond, written with the same expression.
    innerSelectors.add(
        new PointF[] {
          new PointF(x11, bottom * 0.25f), new PointF(width * 0.25f, y12),
          new PointF(x11, bottom * 0.75f), new PointF(width * 0.75f, y12)
        });
    // Top left diamond, with points at 270, 0, then 0, 480, then 270, 960, then 540, 480 on 1080
    // by 1920. Its last two points are also the centre diamond's left and top points.
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.25f, top), new PointF(left, bottom * 0.25f),
          new PointF(width * 0.25f, y12), new PointF(x11, bottom * 0.25f)
        });
    // Top right diamond. Its right * 0.75f equals the centre diamond's width * 0.75f, so their
    // shared point at 810, 960 lines up, as does 540, 480.
    innerSelectors.add(
        new PointF[] {
          new PointF(right * 0.75f, top), new PointF(x11, bottom * 0.25f),
          new PointF(right * 0.75f, y12), new PointF(right, bottom * 0.25f)
        });
    // Bottom left diamond. It meets the centre diamond at 270, 960 and at 540, 1440.
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.25f, y12), new PointF(left, bottom * 0.75f),
          new PointF(width * 0.25f, bottom), new PointF(x11, bottom * 0.75f)
        });
    // Bottom right diamond. It meets the centre diamond at 810, 960 and at 540, 1440.
    innerSelectors.add(
        new PointF[] {
          new PointF(right * 0.75f, y12), new PointF(x11, bottom * 0.75f),
          new PointF(right * 0.75f, bottom), new PointF(right, bottom * 0.75f)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // These are the same four quadrants and 0.25 to 0.75 rectangle as in the fourth layout, but
    // this time they are paired with the circle mask.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y12), new PointF(x11, y12), new PointF(x11, top), new PointF(left, top)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(x11, bottom), new PointF(x11, y12), new PointF(left, y12)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(x11, y12), new PointF(right, y12), new PointF(right, top), new PointF(x11, top)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(x11, bottom), new PointF(x11, y12), new PointF(right, y12), new PointF(right, bottom)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.25f, bottom * 0.25f), new PointF(width * 0.25f, bottom * 0.75f),
          new PointF(right * 0.75f, bottom * 0.75f), new PointF(right * 0.75f, bottom * 0.25f)
        });
    // Wraps the eighth layout's list so that its mask and selection can be set before it is handed
    // over.
    ShapeSelector circleSelector = new ShapeSelector(innerSelectors);
    // The circle mask is tied to index 4, the rectangle from 0.25 to 0.75 added last above. The
    // same counting rule applies as for the heart.
    circleSelector.entries.add(new MaskSpec(4, R.drawable.mask_circle));
    circleSelector.selectIndex(4);
    // Passed with selectors first, like the other two wrapped layouts. The returned list takes the
    // first of the layouts built from thirds.
    innerSelectors = addTemplate(selectors, circleSelector);
    // The layouts from here on are built from thirds (0.3333333 and 0.6666667) and twelfths
    // (0.4166667 and 0.5833333). Neighbouring cells always share the same product, for example
    // width * 0.3333333f, never an equivalent such as width / 3f. That matters because 3 *
    // 0.3333333 is not exactly 1, and a different spelling could leave a one-pixel seam.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(left, y15), new PointF(width * 0.3333333f, y15),
          new PointF(width * 0.3333333f, bottom)
        });
    // Bottom right cell, from x 360 to 1080 and y 1280 to 1920. So this layout's bottom row splits
    // at one third, while its top row splits at two thirds.
    innerSelectors.add(
        new PointF[] {
          new PointF(right, bottom), new PointF(right, y15), new PointF(width * 0.3333333f, y15),
          new PointF(width * 0.3333333f, bottom)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y16), new PointF(right, y16), new PointF(right, y15), new PointF(left, y15)
        });
    // Top left cell, from x 0 to 720 and down to y16. Its neighbour takes 720 to 1080.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y16), new PointF(left, top), new PointF(width * 0.6666667f, top),
          new PointF(width * 0.6666667f, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.6666667f, top), new PointF(right, top), new PointF(right, y16),
          new PointF(width * 0.6666667f, y16)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // This is the layout above mirrored: the bottom row splits at two thirds and the top row at
    // one third.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(left, y15),
          new PointF(width * 0.6666667f, y15), new PointF(width * 0.6666667f, bottom)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, bottom), new PointF(right, y15), new PointF(width * 0.6666667f, y15),
          new PointF(width * 0.6666667f, bottom)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y16), new PointF(right, y16), new PointF(right, y15), new PointF(left, y15)
        });
    // The top row now splits at x 360: the left cell runs from 0 to 360 and the right one from 360
    // to 1080.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y16), new PointF(left, top), new PointF(width * 0.3333333f, top),
          new PointF(width * 0.3333333f, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.3333333f, top), new PointF(right, top), new PointF(right, y16),
          new PointF(width * 0.3333333f, y16)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // A left column split at half height, next to a right-hand area with a wide top cell and a
    // bottom row in two thirds.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(width * 0.3333333f, bottom),
          new PointF(width * 0.3333333f, y12), new PointF(left, y12)
        });
    // Top left cell, from x 0 to 360 and y 0 to 960. Together with the cell above it, it fills the
    // left column.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, top), new PointF(left, y12),
          new PointF(width * 0.3333333f, y12), new PointF(width * 0.3333333f, top)
        });
    // Wide right cell, from x 360 to 1080 and y 0 to 1280. It sits above the two bottom-row cells
    // that follow.
    innerSelectors.add(
        new PointF[] {
          new PointF(right, y15), new PointF(right, top), new PointF(width * 0.3333333f, top),
          new PointF(width * 0.3333333f, y15)
        });
    // Bottom row of the right-hand area. This cell spans 360 to 720 and the next spans 720 to
    // 1080, both from y 1280 down.
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.3333333f, bottom), new PointF(width * 0.3333333f, y15),
          new PointF(width * 0.6666667f, y15), new PointF(width * 0.6666667f, bottom)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, bottom), new PointF(right, y15), new PointF(width * 0.6666667f, y15),
          new PointF(width * 0.6666667f, bottom)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // This matches the previous layout, except that the left column splits at y16 instead of at
    // half height.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(width * 0.3333333f, bottom),
          new PointF(width * 0.3333333f, y16), new PointF(left, y16)
        });
    // The left column's upper cell now ends at y16, about 640, so the lower one runs from 640 to
    // 1920. The right-hand cells below are unchanged.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, top), new PointF(left, y16),
          new PointF(width * 0.3333333f, y16), new PointF(width * 0.3333333f, top)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, y15), new PointF(right, top), new PointF(width * 0.3333333f, top),
          new PointF(width * 0.3333333f, y15)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.3333333f, bottom), new PointF(width * 0.3333333f, y15),
          new PointF(width * 0.6666667f, y15), new PointF(width * 0.6666667f, bottom)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, bottom), new PointF(right, y15), new PointF(width * 0.6666667f, y15),
          new PointF(width * 0.6666667f, bottom)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // The lower area splits at x 630, which is width * 0.5833333f on a 1080 canvas. This cell runs
    // from y 640 to the bottom. The next two cells split the right part at y15, and the top row
    // splits at 450 instead.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(width * 0.5833333f, bottom),
          new PointF(width * 0.5833333f, y16), new PointF(left, y16)
        });
    // Bottom right cell, from x 630 to 1080 and y 1280 to 1920.
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.5833333f, bottom), new PointF(right, bottom), new PointF(right, y15),
          new PointF(width * 0.5833333f, y15)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, y16), new PointF(width * 0.5833333f, y16),
          new PointF(width * 0.5833333f, y15), new PointF(right, y15)
        });
    // Top row: this cell runs from x 450 to 1080 and the next from 0 to 450, both down to y16. The
    // top and lower cuts use different twelfths, so they do not line up.
    innerSelectors.add(
        new PointF[] {
          new PointF(right, top), new PointF(width * 0.4166667f, top),
          new PointF(width * 0.4166667f, y16), new PointF(right, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, top), new PointF(width * 0.4166667f, top),
          new PointF(width * 0.4166667f, y16), new PointF(left, y16)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // A full-height left column from x 0 to 360. The next four cells split the remaining width
    // into a two by two grid at x 720 and y12.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(width * 0.3333333f, bottom),
          new PointF(width * 0.3333333f, top), new PointF(left, top)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.6666667f, top), new PointF(width * 0.3333333f, top),
          new PointF(width * 0.3333333f, y12), new PointF(width * 0.6666667f, y12)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, top), new PointF(width * 0.6666667f, top),
          new PointF(width * 0.6666667f, y12), new PointF(right, y12)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.6666667f, bottom), new PointF(width * 0.6666667f, y12),
          new PointF(width * 0.3333333f, y12), new PointF(width * 0.3333333f, bottom)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, bottom), new PointF(right, y12), new PointF(width * 0.6666667f, y12),
          new PointF(width * 0.6666667f, bottom)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // height * 0.4166667f is about 800 on a 1920 canvas, and each cell writes it out rather than
    // holding it in a variable. The top row is three thirds from y 0 to 800.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, top), new PointF(left, height * 0.4166667f),
          new PointF(width * 0.3333333f, height * 0.4166667f), new PointF(width * 0.3333333f, top)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.6666667f, top), new PointF(width * 0.6666667f, height * 0.4166667f),
          new PointF(width * 0.3333333f, height * 0.4166667f), new PointF(width * 0.3333333f, top)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, top), new PointF(width * 0.6666667f, top),
          new PointF(width * 0.6666667f, height * 0.4166667f), new PointF(right, height * 0.4166667f)
        });
    // Wide bottom left cell, from x 0 to 720 and y 800 to 1920. The narrow right cell follows it.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(width * 0.6666667f, bottom),
          new PointF(width * 0.6666667f, height * 0.4166667f), new PointF(left, height * 0.4166667f)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, bottom), new PointF(right, height * 0.4166667f),
          new PointF(width * 0.6666667f, height * 0.4166667f), new PointF(width * 0.6666667f, bottom)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // A wide left cell, with a right column cut into quarters at 0.25, 0.5 and 0.75 of the height.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(left, top), new PointF(width * 0.5833333f, top),
          new PointF(width * 0.5833333f, bottom)
        });
    // The right column is cut into quarters, and this top one runs from y 0 to 480 on a 1920
    // canvas. Each following cell starts at the previous one's lower edge: 480, then 960, then
    // 1440.
    innerSelectors.add(
        new PointF[] {
          new PointF(right, top), new PointF(width * 0.5833333f, top),
          new PointF(width * 0.5833333f, bottom * 0.25f), new PointF(right, bottom * 0.25f)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.5833333f, bottom * 0.25f), new PointF(width * 0.5833333f, y12),
          new PointF(right, y12), new PointF(right, bottom * 0.25f)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.5833333f, y12), new PointF(width * 0.5833333f, bottom * 0.75f),
          new PointF(right, bottom * 0.75f), new PointF(right, y12)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, bottom), new PointF(right, bottom * 0.75f),
          new PointF(width * 0.5833333f, bottom * 0.75f), new PointF(width * 0.5833333f, bottom)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // The layouts up to the end are three-band arrangements with cuts at y16 and y15. Each differs
    // only in which band is split and where.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y16), new PointF(left, top), new PointF(right, top), new PointF(right, y16)
        });
    // The middle band splits at x7, which is 540 on a 1080 canvas, between y16 and y15. The bottom
    // band below splits at the same x.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y16), new PointF(left, y15), new PointF(x7, y15), new PointF(x7, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(x7, y15), new PointF(right, y15), new PointF(right, y16), new PointF(x7, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(x7, bottom), new PointF(x7, y15), new PointF(left, y15)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(x7, bottom), new PointF(right, bottom), new PointF(right, y15), new PointF(x7, y15)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // The top and middle bands split at x7 and the bottom band stays whole, the reverse of the
    // previous layout.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, top), new PointF(left, y16), new PointF(x7, y16), new PointF(x7, top)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(x7, y16), new PointF(right, y16), new PointF(right, top), new PointF(x7, top)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y15), new PointF(x7, y15), new PointF(x7, y16), new PointF(left, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(x7, y15), new PointF(right, y15), new PointF(right, y16), new PointF(x7, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(left, y15), new PointF(right, y15), new PointF(right, bottom)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // The middle band splits at x 450 (width * 0.4166667f), the bottom band stays whole, and the
    // top band splits at 630 (width * 0.5833333f) on a 1080 canvas.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y15), new PointF(width * 0.4166667f, y15),
          new PointF(width * 0.4166667f, y16), new PointF(left, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.4166667f, y15), new PointF(right, y15),
          new PointF(right, y16), new PointF(width * 0.4166667f, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(left, y15), new PointF(right, y15), new PointF(right, bottom)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y16), new PointF(left, top), new PointF(width * 0.5833333f, top),
          new PointF(width * 0.5833333f, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, y16), new PointF(right, top), new PointF(width * 0.5833333f, top),
          new PointF(width * 0.5833333f, y16)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // The top band splits at 630 and the bottom band at 450. The full-width middle band is added
    // last.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y16), new PointF(left, top), new PointF(width * 0.5833333f, top),
          new PointF(width * 0.5833333f, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, y16), new PointF(right, top), new PointF(width * 0.5833333f, top),
          new PointF(width * 0.5833333f, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(left, y15),
          new PointF(width * 0.4166667f, y15), new PointF(width * 0.4166667f, bottom)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(width * 0.4166667f, y15), new PointF(right, y15),
          new PointF(right, bottom), new PointF(width * 0.4166667f, bottom)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y15), new PointF(left, y16), new PointF(right, y16), new PointF(right, y15)
        });
    innerSelectors =
        addTemplate(innerSelectors, selectors);
    // The bottom and top bands split at x7, with a whole middle band between them.
    innerSelectors.add(
        new PointF[] {
          new PointF(left, bottom), new PointF(left, y15), new PointF(x7, y15), new PointF(x7, bottom)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(right, bottom), new PointF(right, y15), new PointF(x7, y15), new PointF(x7, bottom)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y16), new PointF(right, y16), new PointF(right, y15), new PointF(left, y15)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(left, y16), new PointF(left, top), new PointF(x7, top), new PointF(x7, y16)
        });
    innerSelectors.add(
        new PointF[] {
          new PointF(x7, top), new PointF(right, top), new PointF(right, y16), new PointF(x7, y16)
        });
    // The last list is wrapped and added directly rather than passed through the reassigning call.
    // So no further list is produced after this layout.
    selectors.add(new ShapeSelector(innerSelectors));
  }
}
