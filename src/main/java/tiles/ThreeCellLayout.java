/*
 * Turns fixed fractions of a width by height frame into twenty-two templates of three four-corner
 * PointF tiles each. Each template is filled into the list the previous step returned. A plain
 * template is then passed as addTemplate(list, selectors). A template that needs a selected tile
 * or masks is first wrapped in a ShapeSelector, given MaskSpec entries or a selectIndex call, and
 * passed as addTemplate(selectors, selector). Both forms return the list the next template fills,
 * and the last list is wrapped and added to selectors directly. Tile indices come from the order
 * of adds, and every MaskSpec and selectIndex argument depends on them.
 */
package tiles;

import android.graphics.PointF;


import app.camera15.iphone15.phone.camera.R;

import java.util.ArrayList;

/**
 * Collage layout offering a set of three-tile templates.
 */
public final class ThreeCellLayout extends CollageLayout {
   /**
    * Builds the templates for a frame of width by height units. Every corner is a fraction of the
    * frame, with x scaled by width and y by height, so one set of fractions serves any size. Each
    * PointF[] is one tile, and the order tiles are added fixes their index within a template. Nothing
    * checks width or height. A zero width puts every corner on x = 0, and a zero height puts every
    * corner on y = 0.
    */
   public ThreeCellLayout(int width, int height) {
      // The superclass constructor runs before the assignment below, so the new list replaces
      // whatever selectors held after that constructor returned.
      super();
      // This must be assigned before the first addTemplate call, because every call below passes
      // this.selectors.
      this.selectors = new ArrayList<>();
      // Widening int to float is exact up to 16,777,216, so corners at fraction 0 or 1 land
      // exactly on 0, width or height.
      float fValue = width;
      // fValue scales every x and fValue2 scales every y below. With height = 800, the fraction
      // 0.5 gives y = 400, the line many templates split on.
      float fValue2 = height;
      // Only the first template's list is created here. Every later list comes back from an
      // addTemplate call.
      ArrayList<PointF[]> arrayListAsList = new ArrayList<>();
      // Three full-height columns, added as the middle (x 1/3..2/3), then the left, then the
      // right. Each shared edge uses the same expression in both tiles. With width = 900, the
      // middle and left tiles both meet at 0.3333333F * 900, about 300, with no gap or overlap.
      PointF[] pointFArr = {
         new PointF(0.3333333F * fValue, fValue2 * 1.0F),
         new PointF(0.3333333F * fValue, 0.0F * fValue2),
         new PointF((2.0F / 3.0F) * fValue, 0.0F * fValue2),
         new PointF((2.0F / 3.0F) * fValue, fValue2 * 1.0F)
      };
      // Corners run from bottom-left up the x = 1/3 edge, then along the top to x = 2/3 and back
      // down. Other tiles start at other corners.
      arrayListAsList.add(pointFArr);
      // 2.0F / 3.0F is a float constant expression equal to the literal 0.6666667F, so the edges
      // here line up with templates that use the literal.
      PointF[] pointFArr2 = {
              new PointF(0.0F, fValue2 * 1.0F),
              new PointF(0.3333333F * fValue, fValue2 * 1.0F),
              new PointF(0.3333333F * fValue, fValue2 * 0.0F),
              new PointF(0.0F, 0.0F * fValue2)};
      // Index 1 is the left column. With width = 900 it spans 0 to about 300.
      arrayListAsList.add(pointFArr2);
      PointF[] pointFArr3 = {
              new PointF((2.0F / 3.0F) * fValue, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, 0.0F * fValue2),
              new PointF((2.0F / 3.0F) * fValue, fValue2 * 0.0F)};
      // Index 2 is the right column, about 600..900 when width = 900.
      arrayListAsList.add(pointFArr3);
      // Each template after this one goes into the list this call returns, not into the list just
      // filled. The same hand-off repeats after every addTemplate call below.
      ArrayList<PointF[]> pointFuffAdjustedArrayList = addTemplate(arrayListAsList, this.selectors);
      // Halves at y 0..0.5 and 0.5..1, plus an inset at x and y 0.2..0.8 that lies over both
      // halves. In a 1000 by 800 frame the inset spans 200..800 by 160..640.
      PointF[] pointFArr4 = {
              new PointF(0.0F, fValue2 * 0.0F),
              new PointF(0.0F, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F)};
      // Index 0 is the top half, y 0..0.5.
      pointFuffAdjustedArrayList.add(pointFArr4);
      PointF[] pointFArr5 = {
              new PointF(0.0F, fValue2 * 0.5F),
              new PointF(0.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F)
      };
      // Index 1 is the bottom half. With height = 800 it spans 400..800, and together with index 0
      // it covers the frame before the inset is laid over both.
      pointFuffAdjustedArrayList.add(pointFArr5);
      PointF[] pointFArr6 = {
              new PointF(fValue * 0.2f, fValue2 * 0.2f),
              new PointF(fValue * 0.2f, fValue2 * 0.8f),
              new PointF(fValue * 0.8f, fValue2 * 0.8f),
              new PointF(fValue * 0.8f, fValue2 * 0.2f)
      };
      // Index 2 is the inset. Its corners go down the left side, across the bottom and up the
      // right side.
      pointFuffAdjustedArrayList.add(pointFArr6);
      // The selector wraps the filled list, and the mask entry and selection below are set on it
      // before it goes to addTemplate.
      ShapeSelector shapeSelector = new ShapeSelector(pointFuffAdjustedArrayList);
      // The inset rectangle is the third polygon added, so it sits at index 2. Adding or
      // reordering tiles above changes which tile the 2 here and in selectIndex names.
      shapeSelector.entries.add(new MaskSpec(2, R.drawable.mask_circle));
      // This is the same index as the MaskSpec above, so the selected tile is also the masked one.
      shapeSelector.selectIndex(2);
      // Templates that carry masks or a selectIndex call are wrapped in a ShapeSelector and passed
      // here. Plain templates go through addTemplate with the bare list instead.
      ArrayList<PointF[]> listAsList = addTemplate(this.selectors, shapeSelector);
      // Two left tiles span x 0..0.58, and a right tile spans x 0.42..1 at y 0.25..0.75. The right
      // tile overlaps both left tiles by 0.16 of the width, which is 160 units when width = 1000.
      PointF[] pointFArr7 = {
              new PointF(0.0F, 0.0F),
              new PointF(0.0F, 0.5F * fValue2),
              new PointF(0.58f * fValue, 0.5F * fValue2),
              new PointF(0.58f * fValue, 0.0F)
      };
      // Some y values here are written as bare 0.0F. For any finite height, 0.0F * fValue2 also
      // gives 0, so the corners match those of templates that multiply.
      listAsList.add(pointFArr7);
      PointF[] pointFArr8 = {
              new PointF(0.0F, 0.5F * fValue2),
              new PointF(0.0F, 1.0F * fValue2),
              new PointF(0.58f * fValue, fValue2 * 1.0f),
              new PointF(0.58f * fValue, 0.5F * fValue2)};
      // Index 1 is the bottom-left tile. In a 1000 by 800 frame it spans 0..580 by 400..800.
      listAsList.add(pointFArr8);
      PointF[] pointFArr9 = {
              new PointF(0.42f * fValue, 0.25F * fValue2),
              new PointF(0.42f * fValue, 0.75F * fValue2),
              new PointF(fValue * 1.0F, 0.75F * fValue2),
              new PointF(fValue * 1.0F, 0.25F * fValue2)
      };
      // Index 2 is the right tile. In a 1000 by 800 frame it spans 420..1000 by 200..600,
      // straddling the y = 400 line that divides indices 0 and 1.
      listAsList.add(pointFArr9);
      // No selectIndex call is made on this selector. Only the mask entries below are added.
      ShapeSelector shapeSelector2 = new ShapeSelector(listAsList);
      // All three tiles get the same hexagon mask, one MaskSpec for each index 0..2.
      shapeSelector2.entries.add(new MaskSpec(0, R.drawable.mask_hexagon));
      shapeSelector2.entries.add(new MaskSpec(1, R.drawable.mask_hexagon));
      shapeSelector2.entries.add(new MaskSpec(2, R.drawable.mask_hexagon));
      ArrayList<PointF[]> listAsList2 = addTemplate(this.selectors, shapeSelector2);
      // Halves at x 0..0.5 and 0.5..1, plus a diamond that overlaps both. The diamond is centred,
      // with half-diagonals of a quarter of each side. In an 800 by 800 frame its corners are
      // (200,400), (400,600), (600,400) and (400,200).
      PointF[] pointFArr10 = {
              new PointF(0.0F, 0.0F),
              new PointF(0.0F, 1.0F * fValue2),
              new PointF(0.5F * fValue, fValue2 * 1.0f),
              new PointF(0.5F * fValue, 0.0F)
      };
      // Index 0 is the left half, x 0..0.5 at full height.
      listAsList2.add(pointFArr10);
      PointF[] pointFArr11 = {
              new PointF(fValue * 0.5f, 0.0F * fValue2),
              new PointF(fValue * 0.5f, 1.0F * fValue2),
              new PointF(fValue * 1.0f, 1.0F * fValue2),
              new PointF(fValue * 1.0f, 0.0F * fValue2)
      };
      // Index 1 is the right half. With width = 800 it spans 400..800.
      listAsList2.add(pointFArr11);

      // Diamond in the centre.
      PointF[] pointFArr12 = {
              new PointF(0.25F * fValue, 0.5F * fValue2),
              new PointF(0.5F * fValue, 0.75F * fValue2),
              new PointF(0.75F * fValue, 0.5F * fValue2),
              new PointF(0.5F * fValue, 0.25F * fValue2)
      };
      // The diamond's corners are the midpoints of the left, bottom, right and top sides of a
      // centred half-size box. It is the only tile in these templates with no edge parallel to a
      // frame side.
      listAsList2.add(pointFArr12);
      ShapeSelector shapeSelector3 = new ShapeSelector(listAsList2);
      // The diamond at index 2 is selected, but it gets no MaskSpec.
      shapeSelector3.selectIndex(2);
      ArrayList<PointF[]> listAsList3 = addTemplate(this.selectors, shapeSelector3);
      // The same y-halves and 0.2..0.8 inset as the second template, with a heart mask on the
      // inset.
      PointF[] pointFArr13 = {
              new PointF(0.0F, 0.0F),
              new PointF(0.0F, 0.5F * fValue2),
              new PointF(fValue * 1.0F, 0.5F * fValue2),
              new PointF(fValue * 1.0F, 0.0F)
      };
      // Index 0 is the top half, with the same corners as index 0 of the circle-masked template.
      listAsList3.add(pointFArr13);
      PointF[] pointFArr14 = {
              new PointF(0.0F, 0.5F * fValue2),
              new PointF(0.0F, 1.0F * fValue2),
              new PointF(fValue * 1.0F, 1.0F * fValue2),
              new PointF(fValue * 1.0F, 0.5F * fValue2)};
      // Index 1 is the bottom half, y 0.5..1.
      listAsList3.add(pointFArr14);
      PointF[] pointFArr15 = {
              new PointF(fValue * 0.2f, fValue2 * 0.2f),
              new PointF(fValue * 0.2f, fValue2 * 0.8f),
              new PointF(fValue * 0.8f, fValue2 * 0.8f),
              new PointF(fValue * 0.8f, fValue2 * 0.2f)};
      // 0.2f and 0.2F are the same float literal, so this inset matches the circle template's
      // inset corner for corner.
      listAsList3.add(pointFArr15);
      ShapeSelector shapeSelector4 = new ShapeSelector(listAsList3);
      // Only index 2 gets an entry, so the two halves are not masked.
      shapeSelector4.entries.add(new MaskSpec(2, R.drawable.mask_heart));
      shapeSelector4.selectIndex(2);
      ArrayList<PointF[]> listAsList4 = addTemplate(this.selectors, shapeSelector4);
      // The right half (x 0.5..1) runs full height, and the left half is cut at y 0.5 into two
      // quarters.
      PointF[] pointFArr16 = {
              new PointF(fValue * 0.5f, fValue2 * 1.0f),
              new PointF(fValue * 1.0f, fValue2 * 1.0f),
              new PointF(fValue * 1.0f, fValue2 * 0.0F),
              new PointF(fValue * 0.5f, fValue2 * 0.0F)
      };
      // Index 0 is the full-height right half, x 0.5..1.
      listAsList4.add(pointFArr16);
      PointF[] pointFArr17 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.5F),
              new PointF(0.0F * fValue, fValue2 * 0.5F)
      };
      // Index 1 is the lower-left quarter. In an 800 by 600 frame it spans 0..400 by 300..600.
      listAsList4.add(pointFArr17);
      PointF[] pointFArr18 = {
              new PointF(0.0F * fValue, fValue2 * 0.5F),
              new PointF(0.0F * fValue, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.5F)
      };
      // Index 2 is the upper-left quarter, which shares the y = 0.5 edge with index 1.
      listAsList4.add(pointFArr18);
      // This template has no selector, so it takes the list-first form of addTemplate.
      ArrayList<PointF[]> listAsList5 = addTemplate(listAsList4, this.selectors);
      // Halves at x 0..0.5 and 0.5..1 with the 0.2..0.8 inset over them. The inset at index 2 gets
      // a hexagon mask.
      PointF[] pointFArr19 = {
              new PointF(0.0F * fValue, fValue2 * 0.0F),
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.0F)
      };
      // Index 0 is the left half, x 0..0.5.
      listAsList5.add(pointFArr19);
      PointF[] pointFArr20 = {
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F)
      };
      // Index 1 is the right half, x 0.5..1.
      listAsList5.add(pointFArr20);
      PointF[] pointFArr21 = {
              new PointF(fValue * 0.2F, fValue2 * 0.2F),
              new PointF(fValue * 0.2F, fValue2 * 0.8F),
              new PointF(fValue * 0.8F, fValue2 * 0.8F),
              new PointF(fValue * 0.8F, fValue2 * 0.2F)
      };
      // The inset reaches 0.3 of the width into each half. With width = 1000 it covers 300 units
      // of each side of x = 500.
      listAsList5.add(pointFArr21);
      ShapeSelector shapeSelector5 = new ShapeSelector(listAsList5);
      shapeSelector5.entries.add(new MaskSpec(2, R.drawable.mask_hexagon));
      shapeSelector5.selectIndex(2);
      ArrayList<PointF[]> listAsList6 = addTemplate(this.selectors, shapeSelector5);
      // The right tile spans x 1/3..1 at full height, and the left third is cut at y 0.5. The
      // value 0.3333333F appears on both sides of every shared edge, so the edges coincide.
      PointF[] pointFArr22 = {
              new PointF(0.3333333F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(0.3333333F * fValue, fValue2 * 0.0F)
      };
      // Index 0 is the right block, x 1/3..1. With width = 900 it is about 600 wide.
      listAsList6.add(pointFArr22);
      PointF[] pointFArr23 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(0.3333333F * fValue, fValue2 * 1.0F),
              new PointF(0.3333333F * fValue, fValue2 * 0.5F),
              new PointF(0.0F * fValue, fValue2 * 0.5F)
      };
      // Index 1 is the lower-left tile, x 0..1/3 by y 0.5..1.
      listAsList6.add(pointFArr23);
      PointF[] pointFArr24 = {
              new PointF(0.0F * fValue, fValue2 * 0.5F),
              new PointF(0.0F * fValue, fValue2 * 0.0F),
              new PointF(0.3333333F * fValue, fValue2 * 0.0F),
              new PointF(0.3333333F * fValue, fValue2 * 0.5F)
      };
      // Index 2 is the upper-left tile, which shares the y = 0.5 edge with index 1.
      listAsList6.add(pointFArr24);
      ArrayList<PointF[]> listAsList7 = addTemplate(listAsList6, this.selectors);
      // The same split and inset as the previous template, but masked with a circle instead of a
      // hexagon.
      PointF[] pointFArr25 = {
              new PointF(0.0F * fValue, fValue2 * 0.0F),
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.0F)
      };
      // Index 0 is the left half. This template repeats the hexagon template's corners, tile for
      // tile.
      listAsList7.add(pointFArr25);
      PointF[] pointFArr26 = {
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F)
      };
      // Index 1 is the right half, x 0.5..1.
      listAsList7.add(pointFArr26);
      PointF[] pointFArr27 = {
              new PointF(fValue * 0.2F, fValue2 * 0.2F),
              new PointF(fValue * 0.2F, fValue2 * 0.8F),
              new PointF(fValue * 0.8F, fValue2 * 0.8F),
              new PointF(fValue * 0.8F, fValue2 * 0.2F)
      };
      listAsList7.add(pointFArr27);
      ShapeSelector shapeSelector6 = new ShapeSelector(listAsList7);
      // This entry names index 2, the inset added third above.
      shapeSelector6.entries.add(new MaskSpec(2, R.drawable.mask_circle));
      shapeSelector6.selectIndex(2);
      ArrayList<PointF[]> listAsList8 = addTemplate(this.selectors, shapeSelector6);
      // The right half runs full height, and the left half is cut at y 2/3 into tiles at y 2/3..1
      // and 0..2/3. With height = 900 the cut falls at about 600.
      PointF[] pointFArr28 = {
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.0F)
      };
      // Index 0 is the full-height right half.
      listAsList8.add(pointFArr28);
      PointF[] pointFArr29 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.6666667F),
              new PointF(0.0F * fValue, fValue2 * 0.6666667F)
      };
      // Index 1 is the lower-left tile. With height = 900 it spans about 600..900.
      listAsList8.add(pointFArr29);
      PointF[] pointFArr30 = {
              new PointF(0.0F * fValue, fValue2 * 0.6666667F),
              new PointF(0.0F * fValue, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.6666667F)
      };
      // Index 2 is the upper-left tile, y 0..2/3. With height = 900 it is about 600 tall, twice
      // the height of index 1.
      listAsList8.add(pointFArr30);
      ArrayList<PointF[]> listAsList9 = addTemplate(listAsList8, this.selectors);
      // Halves at y 0..0.5 and 0.5..1 with an inset at x 0.2..0.8, y 0.25..0.75. The inset is
      // selected but not masked.
      PointF[] pointFArr31 = {
              new PointF(0.0F * fValue, fValue2 * 0.0F),
              new PointF(0.0F * fValue, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F)
      };
      // Index 0 is the top half, y 0..0.5.
      listAsList9.add(pointFArr31);
      PointF[] pointFArr32 = {
              new PointF(0.0F * fValue, fValue2 * 0.5F),
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F)
      };
      // Index 1 is the bottom half, y 0.5..1.
      listAsList9.add(pointFArr32);
      PointF[] pointFArr33 = {
              new PointF(fValue * 0.2F, fValue2 * 0.25F),
              new PointF(fValue * 0.2F, fValue2 * 0.75F),
              new PointF(fValue * 0.8F, fValue2 * 0.75F),
              new PointF(fValue * 0.8F, fValue2 * 0.25F)
      };
      // Index 2 is the inset. In a 1000 by 800 frame it spans 200..800 by 200..600, so it reaches
      // 200 units into each half.
      listAsList9.add(pointFArr33);
      ShapeSelector shapeSelector7 = new ShapeSelector(listAsList9);
      // As with the diamond template, the selected tile has no MaskSpec entry.
      shapeSelector7.selectIndex(2);
      ArrayList<PointF[]> listAsList10 = addTemplate(this.selectors, shapeSelector7);
      // The right third (x 2/3..1) runs full height, and the left two-thirds is cut at y 0.5.
      PointF[] pointFArr34 = {
              new PointF(0.6666667F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(0.6666667F * fValue, fValue2 * 0.0F)
      };
      // Index 0 is the right third, x 2/3..1. With width = 900 it spans about 600..900.
      listAsList10.add(pointFArr34);
      PointF[] pointFArr35 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(0.6666667F * fValue, fValue2 * 1.0F),
              new PointF(0.6666667F * fValue, fValue2 * 0.5F),
              new PointF(0.0F * fValue, fValue2 * 0.5F)
      };
      // Index 1 is the lower-left tile, x 0..2/3 by y 0.5..1.
      listAsList10.add(pointFArr35);
      PointF[] pointFArr36 = {
              new PointF(0.0F * fValue, fValue2 * 0.5F),
              new PointF(0.0F * fValue, fValue2 * 0.0F),
              new PointF(0.6666667F * fValue, fValue2 * 0.0F),
              new PointF(0.6666667F * fValue, fValue2 * 0.5F)
      };
      // Index 2 is the upper-left tile, x 0..2/3 by y 0..0.5.
      listAsList10.add(pointFArr36);
      ArrayList<PointF[]> listAsList11 = addTemplate(listAsList10, this.selectors);
      // The left half runs full height, and the right half is cut at y 0.5 into two tiles.
      PointF[] pointFArr37 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(0.0F * fValue, fValue2 * 0.0F)
      };
      // Index 0 is the left half. It starts at its bottom-left corner.
      listAsList11.add(pointFArr37);
      PointF[] pointFArr38 = {
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F)
      };
      // Index 1 is the upper-right quarter, x 0.5..1 by y 0..0.5.
      listAsList11.add(pointFArr38);
      PointF[] pointFArr39 = {
              new PointF(fValue * 0.5F, fValue2 * 0.5F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F)
      };
      // Index 2 is the lower-right quarter. In an 800 by 600 frame it spans 400..800 by 300..600.
      listAsList11.add(pointFArr39);
      ArrayList<PointF[]> listAsList12 = addTemplate(listAsList11, this.selectors);
      // The same x 0.2..0.8, y 0.25..0.75 inset as the y-halves template before it, here laid over
      // halves split along x.
      PointF[] pointFArr40 = {
              new PointF(0.0F * fValue, fValue2 * 0.0F),
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.0F)
      };
      // Index 0 is the left half, x 0..0.5.
      listAsList12.add(pointFArr40);
      PointF[] pointFArr41 = {
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F)
      };
      // Index 1 is the right half, x 0.5..1.
      listAsList12.add(pointFArr41);
      PointF[] pointFArr42 = {
              new PointF(fValue * 0.2F, fValue2 * 0.25F),
              new PointF(fValue * 0.2F, fValue2 * 0.75F),
              new PointF(fValue * 0.8F, fValue2 * 0.75F),
              new PointF(fValue * 0.8F, fValue2 * 0.25F)
      };
      // Index 2 is the inset. In a 1000 by 800 frame it spans 200..800 by 200..600 and crosses the
      // x = 500 line between the halves.
      listAsList12.add(pointFArr42);
      ShapeSelector shapeSelector8 = new ShapeSelector(listAsList12);
      // Only the selection is set on this selector, and no mask entry is added.
      shapeSelector8.selectIndex(2);
      ArrayList<PointF[]> listAsList13 = addTemplate(this.selectors, shapeSelector8);
      // A left column at x 0..1/3, with the rest of the frame cut at y 0.5 into two tiles.
      PointF[] pointFArr43 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(0.3333333F * fValue, fValue2 * 1.0F),
              new PointF(0.3333333F * fValue, fValue2 * 0.0F),
              new PointF(0.0F * fValue, fValue2 * 0.0F)
      };
      // Index 0 is the left column, x 0..1/3. With width = 900 it is about 300 wide.
      listAsList13.add(pointFArr43);
      PointF[] pointFArr44 = {
              new PointF(0.3333333F * fValue, fValue2 * 0.0F),
              new PointF(0.3333333F * fValue, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F)
      };
      // Index 1 is the upper-right tile, x 1/3..1 by y 0..0.5.
      listAsList13.add(pointFArr44);
      PointF[] pointFArr45 = {
              new PointF(0.3333333F * fValue, fValue2 * 0.5F),
              new PointF(0.3333333F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F)
      };
      // Index 2 is the lower-right tile, x 1/3..1 by y 0.5..1.
      listAsList13.add(pointFArr45);
      ArrayList<PointF[]> listAsList14 = addTemplate(listAsList13, this.selectors);
      // A left block at x 0..2/3, with the right third cut at y 0.5.
      PointF[] pointFArr46 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(0.6666667F * fValue, fValue2 * 1.0F),
              new PointF(0.6666667F * fValue, fValue2 * 0.0F),
              new PointF(0.0F * fValue, fValue2 * 0.0F)
      };
      // Index 0 is the left block, x 0..2/3. With width = 900 it is about 600 wide.
      listAsList14.add(pointFArr46);
      PointF[] pointFArr47 = {
              new PointF(0.6666667F * fValue, fValue2 * 0.0F),
              new PointF(0.6666667F * fValue, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F)
      };
      // Index 1 is the upper-right tile, x 2/3..1 by y 0..0.5.
      listAsList14.add(pointFArr47);
      PointF[] pointFArr48 = {
              new PointF(0.6666667F * fValue, fValue2 * 0.5F),
              new PointF(0.6666667F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F)
      };
      // Index 2 is the lower-right tile, which shares the y = 0.5 edge with index 1.
      listAsList14.add(pointFArr48);
      ArrayList<PointF[]> listAsList15 = addTemplate(listAsList14, this.selectors);
      // Three full-width bands at y 0..1/3, 1/3..2/3 and 2/3..1.
      PointF[] pointFArr49 = {
              new PointF(0.0F * fValue, fValue2 * 0.3333333F),
              new PointF(fValue * 1.0F, fValue2 * 0.3333333F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(0.0F * fValue, fValue2 * 0.0F)
      };
      // Index 0 is the top band. With height = 900 it is about 300 tall.
      listAsList15.add(pointFArr49);
      PointF[] pointFArr50 = {
              new PointF(0.0F * fValue, fValue2 * 0.6666667F),
              new PointF(0.0F * fValue, fValue2 * 0.3333333F),
              new PointF(fValue * 1.0F, fValue2 * 0.3333333F),
              new PointF(fValue * 1.0F, fValue2 * 0.6666667F)
      };
      // Index 1 is the middle band, y 1/3..2/3.
      listAsList15.add(pointFArr50);
      PointF[] pointFArr51 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(0.0F * fValue, fValue2 * 0.6666667F),
              new PointF(fValue * 1.0F, fValue2 * 0.6666667F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F)
      };
      // Index 2 is the bottom band, y 2/3..1.
      listAsList15.add(pointFArr51);
      ArrayList<PointF[]> listAsList16 = addTemplate(listAsList15, this.selectors);
      // A band at y 0..1/3 across the full width, with halves at x 0..0.5 and 0.5..1 below it.
      PointF[] pointFArr52 = {
              new PointF(0.0F * fValue, fValue2 * 0.3333333F),
              new PointF(fValue * 1.0F, fValue2 * 0.3333333F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(0.0F * fValue, fValue2 * 0.0F)
      };
      // Index 0 is the top band, y 0..1/3.
      listAsList16.add(pointFArr52);
      PointF[] pointFArr53 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.3333333F),
              new PointF(0.0F * fValue, fValue2 * 0.3333333F)
      };
      // Index 1 is the lower-left half, x 0..0.5 by y 1/3..1. In an 800 by 900 frame it is 400
      // wide and about 600 tall.
      listAsList16.add(pointFArr53);
      PointF[] pointFArr54 = {
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.3333333F),
              new PointF(fValue * 0.5F, fValue2 * 0.3333333F)
      };
      // Index 2 is the lower-right half, the mirror of index 1 across x = 0.5.
      listAsList16.add(pointFArr54);
      ArrayList<PointF[]> listAsList17 = addTemplate(listAsList16, this.selectors);
      // A band at y 0.5..1 across the full width, with two quarters at y 0..0.5 above it.
      PointF[] pointFArr55 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F),
              new PointF(0.0F * fValue, fValue2 * 0.5F)
      };
      // Index 0 is the bottom band, y 0.5..1.
      listAsList17.add(pointFArr55);
      PointF[] pointFArr56 = {
              new PointF(0.0F * fValue, fValue2 * 0.5F),
              new PointF(0.0F * fValue, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.5F)
      };
      // Index 1 is the upper-left quarter, x 0..0.5 by y 0..0.5.
      listAsList17.add(pointFArr56);
      PointF[] pointFArr57 = {
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F),
              new PointF(fValue * 0.5F, fValue2 * 0.5F)
      };
      // Index 2 is the upper-right quarter, which shares the x = 0.5 edge with index 1.
      listAsList17.add(pointFArr57);
      ArrayList<PointF[]> listAsList18 = addTemplate(listAsList17, this.selectors);
      // Bands at y 0..0.25, 0.25..0.75 and 0.75..1. With height = 800 the middle band is 400 tall
      // and the outer bands are 200 each.
      PointF[] pointFArr58 = {
              new PointF(0.0F * fValue, fValue2 * 0.25F),
              new PointF(fValue * 1.0F, fValue2 * 0.25F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(0.0F * fValue, fValue2 * 0.0F)
      };
      // Index 0 is the top band, y 0..0.25.
      listAsList18.add(pointFArr58);
      PointF[] pointFArr59 = {
              new PointF(0.0F * fValue, fValue2 * 0.75F),
              new PointF(0.0F * fValue, fValue2 * 0.25F),
              new PointF(fValue * 1.0F, fValue2 * 0.25F),
              new PointF(fValue * 1.0F, fValue2 * 0.75F)
      };
      // Index 1 is the middle band, y 0.25..0.75.
      listAsList18.add(pointFArr59);
      PointF[] pointFArr60 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(0.0F * fValue, fValue2 * 0.75F),
              new PointF(fValue * 1.0F, fValue2 * 0.75F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F)
      };
      // Index 2 is the bottom band, y 0.75..1.
      listAsList18.add(pointFArr60);
      ArrayList<PointF[]> listAsList19 = addTemplate(listAsList18, this.selectors);
      // A band at y 2/3..1, with halves at x 0..0.5 and 0.5..1 above it.
      PointF[] pointFArr61 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.6666667F),
              new PointF(0.0F * fValue, fValue2 * 0.6666667F)
      };
      // Index 0 is the bottom band. With height = 900 it spans about 600..900.
      listAsList19.add(pointFArr61);
      PointF[] pointFArr62 = {
              new PointF(0.0F * fValue, fValue2 * 0.6666667F),
              new PointF(0.0F * fValue, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.6666667F)
      };
      // Index 1 is the upper-left tile, x 0..0.5 by y 0..2/3.
      listAsList19.add(pointFArr62);
      PointF[] pointFArr63 = {
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.6666667F),
              new PointF(fValue * 0.5F, fValue2 * 0.6666667F)
      };
      // Index 2 is the upper-right tile, x 0.5..1 by y 0..2/3.
      listAsList19.add(pointFArr63);
      ArrayList<PointF[]> listAsList20 = addTemplate(listAsList19, this.selectors);
      // A band at y 1/3..1, with halves at x 0..0.5 and 0.5..1 over y 0..1/3.
      PointF[] pointFArr64 = {
              new PointF(0.0F * fValue, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.3333333F),
              new PointF(0.0F * fValue, fValue2 * 0.3333333F)
      };
      // Index 0 is the band. With height = 900 it is about 600 tall, twice the height of each tile
      // above it.
      listAsList20.add(pointFArr64);
      PointF[] pointFArr65 = {
              new PointF(0.0F * fValue, fValue2 * 0.3333333F),
              new PointF(0.0F * fValue, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.3333333F)
      };
      // Index 1 is the upper-left tile, x 0..0.5 by y 0..1/3.
      listAsList20.add(pointFArr65);
      PointF[] pointFArr66 = {
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.3333333F),
              new PointF(fValue * 0.5F, fValue2 * 0.3333333F)
      };
      // Index 2 is the upper-right tile, which shares the x = 0.5 edge with index 1.
      listAsList20.add(pointFArr66);
      // The last template is wrapped and appended here directly instead of being handed to addTemplate,
      // so nothing is built after it.
      this.selectors.add(new ShapeSelector(listAsList20));
   }
}
