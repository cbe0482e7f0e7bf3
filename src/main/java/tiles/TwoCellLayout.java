/*
 * Builds a fixed series of two-tile collage templates, scaled to the width and height given to the
 * constructor. Each template is a list of two corner arrays, and a tile's position in its list is
 * its index. The constructor fills one list, hands it to addTemplate together with the shared
 * selectors field, and fills the list that call returns with the next template. Templates that
 * carry masks or a selected tile are first built into a ShapeSelector, which goes through the
 * other addTemplate form. The steps must run in this order, because each list to fill comes from
 * the call before it.
 */
package tiles;

import android.graphics.PointF;


import app.camera15.iphone15.phone.camera.R;

import java.util.ArrayList;

/**
 * Collage layout offering a set of two-tile templates.
 */
public final class TwoCellLayout extends CollageLayout {
   /**
    * Builds two-tile templates for a width by height frame. Corners are fractions of the width for
    * x and of the height for y. The order tiles are added fixes their index, which is the index
    * passed to MaskSpec and selectIndex below.
    */
   public TwoCellLayout(int width, int height) {
      // The selectors field is set before anything else because every addTemplate call and the
      // final add pass or use it; the first call is only a few steps below.
      this.selectors = new ArrayList<>();
      // Width and height are widened to float once, and every corner is a fraction times these
      // floats, so no value is cut to an int: with width 801, 0.5F gives 400.5.
      float fValue = width;
      float fValue2 = height;
      // Only the first template's list is created here; each later list is the one returned by the
      // addTemplate call before it.
      ArrayList<PointF[]> arrayListAsList = new ArrayList<>();
      // Tile 0 covers x from 0 to half the width over the full height, starting its corners at x =
      // 0, y = height.
      PointF[] pointFArr = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F)
      };
      // Added first, so this tile is index 0 of the first template.
      arrayListAsList.add(pointFArr);
      // Tile 1 starts at x = 0.5 of the width, the same edge tile 0 ends on, so with width 800
      // both tiles meet at x = 400 with no gap and no overlap.
      PointF[] pointFArr2 = {
              new PointF(fValue * 0.5F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.5F, fValue2 * 1.0F)
      };
      // Both tiles are in the list before it is handed off, which fixes them as indices 0 and 1.
      arrayListAsList.add(pointFArr2);
      // Each template after this one goes into the list returned here, not into arrayListAsList.
      // Every later addTemplate call hands off the same way.
      ArrayList<PointF[]> listAsList = addTemplate(arrayListAsList, this.selectors);
      // The cut now runs across at half the height: tile 0 spans y from 0.5 to 1 of the height, so
      // with height 1000 it covers 500..1000 and tile 1 covers 0..500.
      PointF[] pointFArr3 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F)
      };
      listAsList.add(pointFArr3);
      PointF[] pointFArr4 = {
              new PointF(fValue * 0.0F, fValue2 * 0.5F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.5F)
      };
      listAsList.add(pointFArr4);
      // The bare list form takes the corner list first and the selectors second, and it gets no
      // MaskSpec or selectIndex call.
      ArrayList<PointF[]> listAsList2 = addTemplate(listAsList, this.selectors);
      // Overlapping halves at x 0..0.6 and 0.4..1, so both tiles cover the strip 0.4..0.6. With
      // width = 1000 that strip is 400..600. Both tiles get heart masks.
      PointF[] pointFArr5 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.6F, fValue2 * 1.0F),
              new PointF(fValue * 0.6F, fValue2 * 0.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F)
      };
      listAsList2.add(pointFArr5);
      PointF[] pointFArr6 = {
              new PointF(fValue * 0.4F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.4F, fValue2 * 1.0F)
      };
      listAsList2.add(pointFArr6);
      // The list holds both tiles before the ShapeSelector is built from it, and the masks and
      // selection are set before the selector is handed on.
      ShapeSelector shapeSelector = new ShapeSelector(listAsList2);
      // MaskSpec indices match the order the tiles were added, so 0 names the 0..0.6 tile and 1
      // names the 0.4..1 tile.
      shapeSelector.entries.add(new MaskSpec(0, R.drawable.mask_heart));
      shapeSelector.entries.add(new MaskSpec(1, R.drawable.mask_heart));
      // Index 1 is the tile added second, the one starting at x = 0.4 of the width.
      shapeSelector.selectIndex(1);
      // The argument order is reversed from the bare form: the selectors come first and the
      // prepared ShapeSelector second.
      ArrayList<PointF[]> listAsList3 = addTemplate(this.selectors, shapeSelector);
      PointF[] pointFArr7 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F)
      };
      // A full-frame tile at index 0, with an inset at 0.13..0.87 at index 1 over it. In a 1000 by
      // 1000 frame the inset spans 130..870, leaving a 130-unit border.
      listAsList3.add(pointFArr7);
      PointF[] pointFArr8 = {
              new PointF(fValue * 0.13F, fValue2 * 0.13F),
              new PointF(fValue * 0.13F, fValue2 * 0.87F),
              new PointF(fValue * 0.87F, fValue2 * 0.87F),
              new PointF(fValue * 0.87F, fValue2 * 0.13F)
      };
      listAsList3.add(pointFArr8);
      // Unlike the heart template before it, only index 1, the inset, gets a MaskSpec; the
      // full-frame tile 0 has none.
      ShapeSelector shapeSelector2 = new ShapeSelector(listAsList3);
      shapeSelector2.entries.add(new MaskSpec(1, R.drawable.mask_heart));
      // Selecting 1 picks the inset tile rather than the full frame it sits over.
      shapeSelector2.selectIndex(1);
      ArrayList<PointF[]> listAsList4 = addTemplate(this.selectors, shapeSelector2);
      // Tiles at y 1/3..1 and 0..1/3, with the same 0.3333333F used on both sides of the cut.
      PointF[] pointFArr9 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.3333333F),
              new PointF(fValue * 1.0F, fValue2 * 0.3333333F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F)
      };
      // With height 900 this tile covers y 300..900, two thirds of the frame, and the next tile
      // covers 0..300.
      listAsList4.add(pointFArr9);
      // Its first and last corners are the two ends of the cut at y 0.3333333 of the height,
      // shared with tile 0.
      PointF[] pointFArr10 = {
              new PointF(fValue * 0.0F, fValue2 * 0.3333333F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.3333333F)
      };
      listAsList4.add(pointFArr10);
      // A plain split with no masks goes through the bare list form again.
      ArrayList<PointF[]> listAsList5 = addTemplate(listAsList4, this.selectors);
      // The next three tiles repeat the full frame and 0.13..0.87 inset of the heart template,
      // differing only in the mask given later.
      PointF[] pointFArr11 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F)
      };
      listAsList5.add(pointFArr11);
      PointF[] pointFArr12 = {
              new PointF(fValue * 0.13F, fValue2 * 0.13F),
              new PointF(fValue * 0.13F, fValue2 * 0.87F),
              new PointF(fValue * 0.87F, fValue2 * 0.87F),
              new PointF(fValue * 0.87F, fValue2 * 0.13F)
      };
      listAsList5.add(pointFArr12);
      // The selector is built from the finished two-tile list; as before, mask and selection refer
      // to index 1.
      ShapeSelector shapeSelector3 = new ShapeSelector(listAsList5);
      // The same full frame and 0.13..0.87 inset as before, with a cloud mask on the inset.
      shapeSelector3.entries.add(new MaskSpec(1, R.drawable.mask_cloud));
      shapeSelector3.selectIndex(1);
      ArrayList<PointF[]> listAsList6 = addTemplate(this.selectors, shapeSelector3);

      // Zigzag split across the middle.
      PointF[] pointFArr13 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.5833F),
              new PointF(fValue * 0.1667F, fValue2 * 0.41667F),
              new PointF(fValue * 0.333F, fValue2 * 0.5833F),
              new PointF(fValue * 0.5F, fValue2 * 0.41667F),
              new PointF(fValue * 0.6667F, fValue2 * 0.5833F),
              new PointF(fValue * 0.8333F, fValue2 * 0.41667F),
              new PointF(width * 1, fValue2 * 0.5833F),
              new PointF(width * 1, height * 1)
      };
      // Nine corners: one at y = height, then the zigzag from x = 0 to x = width, then the last
      // corner at y = height.
      listAsList6.add(pointFArr13);
      // This tile repeats the zigzag corners of the previous tile in reverse order, so the seam
      // matches exactly. Both tiles use 0.333 at the second step. The y values alternate between
      // 0.5833 and 0.41667 of the height, which gives 700 and 500 when height = 1200. The int
      // products such as width * 1 widen to the same floats as fValue and 0.
      PointF[] pointFArr14 = {
              new PointF(width * 0, fValue2 * 0.5833F),
              new PointF(width * 0, height * 0),
              new PointF(width * 1, height * 0),
              new PointF(width * 1, fValue2 * 0.5833F),
              new PointF(fValue * 0.8333F, fValue2 * 0.41667F),
              new PointF(fValue * 0.6667F, fValue2 * 0.5833F),
              new PointF(fValue * 0.5F, fValue2 * 0.41667F),
              new PointF(fValue * 0.333F, fValue2 * 0.5833F),
              new PointF(fValue * 0.1667F, fValue2 * 0.41667F)
      };
      listAsList6.add(pointFArr14);
      // The zigzag pair has no masks, so it goes through the bare list form.
      ArrayList<PointF[]> listAsList7 = addTemplate(listAsList6, this.selectors);
      // The full-frame tile again takes index 0, so the inset added next is index 1, which the
      // hexagon MaskSpec names.
      PointF[] pointFArr15 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F)
      };
      listAsList7.add(pointFArr15);
      PointF[] pointFArr16 = {
              new PointF(fValue * 0.13F, fValue2 * 0.13F),
              new PointF(fValue * 0.13F, fValue2 * 0.87F),
              new PointF(fValue * 0.87F, fValue2 * 0.87F),
              new PointF(fValue * 0.87F, fValue2 * 0.13F)
      };
      listAsList7.add(pointFArr16);
      ShapeSelector shapeSelector4 = new ShapeSelector(listAsList7);
      // The same inset as before, with a hexagon mask.
      shapeSelector4.entries.add(new MaskSpec(1, R.drawable.mask_hexagon));
      // Index 1 is the inset, matching the MaskSpec just added.
      shapeSelector4.selectIndex(1);
      ArrayList<PointF[]> listAsList8 = addTemplate(this.selectors, shapeSelector4);
      // A slanted cut that runs from y 0.5 at x = 0 to y 1/3 at x = width. With height = 900 it goes
      // from 450 to about 300.
      PointF[] pointFArr17 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.5F),
              new PointF(fValue * 1.0F, fValue2 * 0.3333333F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F)
      };
      listAsList8.add(pointFArr17);
      // Tile 1 repeats the two cut points of tile 0, at y 0.5 of the height when x = 0 and y
      // 0.3333333 when x = width, so the slanted seam lines up.
      PointF[] pointFArr18 = {
              new PointF(fValue * 0.0F, fValue2 * 0.5F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.3333333F)
      };
      listAsList8.add(pointFArr18);
      // The slanted pair is passed in its bare form.
      ArrayList<PointF[]> listAsList9 = addTemplate(listAsList8, this.selectors);
      // A straight cut at y 2/3.
      PointF[] pointFArr19 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.6666667F),
              new PointF(fValue * 1.0F, fValue2 * 0.6666667F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F)
      };
      // With height 600 the cut sits at about y 400, so tile 0 covers 400..600 and the next tile
      // covers 0..400.
      listAsList9.add(pointFArr19);
      // Tile 1 begins and ends on the same 0.6666667 line as tile 0.
      PointF[] pointFArr20 = {
              new PointF(fValue * 0.0F, fValue2 * 0.6666667F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.6666667F)
      };
      listAsList9.add(pointFArr20);
      // The plain split is passed in its bare form.
      ArrayList<PointF[]> listAsList10 = addTemplate(listAsList9, this.selectors);
      // A slanted cut that runs from y 1/3 at x = 0 to y 2/3 at x = width.
      PointF[] pointFArr21 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.3333333F),
              new PointF(fValue * 1.0F, fValue2 * 0.6666667F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F)
      };
      // With height 600 the cut goes from y 200 at x = 0 to y 400 at x = width; tile 0 lies
      // between it and y = height.
      listAsList10.add(pointFArr21);
      // Tile 1 lists the same two cut points, at fractions 0.3333333 and 0.6666667 of the height,
      // so the tiles meet along one line.
      PointF[] pointFArr22 = {
              new PointF(fValue * 0.0F, fValue2 * 0.3333333F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.6666667F)
      };
      listAsList10.add(pointFArr22);
      // The slanted pair is passed in its bare form.
      ArrayList<PointF[]> listAsList11 = addTemplate(listAsList10, this.selectors);
      // A full frame with a small inset at x and y 0.6..0.9333333, toward the x = width, y = height
      // corner. The inset is square only when width equals height; at 600 by 600 it spans 360..560.
      // It is selected at index 1 but not masked.
      PointF[] pointFArr23 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F)
      };
      // Tile 0 is the whole frame and the small inset added next is index 1.
      listAsList11.add(pointFArr23);
      PointF[] pointFArr24 = {
              new PointF(fValue * 0.6F, fValue2 * 0.6F),
              new PointF(fValue * 0.6F, fValue2 * 0.9333333F),
              new PointF(fValue * 0.9333333F, fValue2 * 0.9333333F),
              new PointF(fValue * 0.9333333F, fValue2 * 0.6F)
      };
      listAsList11.add(pointFArr24);
      // No MaskSpec entry is added for this template; it only gets a selection.
      ShapeSelector shapeSelector5 = new ShapeSelector(listAsList11);
      shapeSelector5.selectIndex(1);
      // The selector form is used here even without masks, because the template has a selected
      // tile.
      ArrayList<PointF[]> listAsList12 = addTemplate(this.selectors, shapeSelector5);
      // Columns at x 0..1/3 and 1/3..1.
      PointF[] pointFArr25 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 0.3333333F, fValue2 * 0.0F),
              new PointF(fValue * 0.3333333F, fValue2 * 1.0F)
      };
      // With width 900 tile 0 covers x 0..300 and the next tile covers 300..900.
      listAsList12.add(pointFArr25);
      // Tile 1 starts on the same x = 0.3333333 line where tile 0 ends.
      PointF[] pointFArr26 = {
              new PointF(fValue * 0.3333333F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.3333333F, fValue2 * 1.0F)
      };
      listAsList12.add(pointFArr26);
      // The column pair is passed in its bare form.
      ArrayList<PointF[]> listAsList13 = addTemplate(listAsList12, this.selectors);
      // A slanted cut that runs from x 1/3 at y = 0 to x 2/3 at y = height. Both tiles list these
      // same two points.
      PointF[] pointFArr27 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 0.3333333F, fValue2 * 0.0F),
              new PointF(fValue * 0.6666667F, fValue2 * 1.0F)
      };
      // With width 900 the cut goes from (300, 0) to (600, height), so tile 0 is wider at y =
      // height than at y = 0.
      listAsList13.add(pointFArr27);
      // Tile 1 starts at (0.3333333 of the width, 0) and ends at (0.6666667 of the width, height),
      // the same cut as tile 0.
      PointF[] pointFArr28 = {
              new PointF(fValue * 0.3333333F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.6666667F, fValue2 * 1.0F)
      };
      listAsList13.add(pointFArr28);
      // The slanted pair is passed in its bare form.
      ArrayList<PointF[]> listAsList14 = addTemplate(listAsList13, this.selectors);
      // Columns at x 0..2/3 and 2/3..1.
      PointF[] pointFArr29 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 0.6666667F, fValue2 * 0.0F),
              new PointF(fValue * 0.6666667F, fValue2 * 1.0F)
      };
      // With width 900 tile 0 covers x 0..600 and the next tile covers 600..900, the mirror of the
      // 1/3 columns above.
      listAsList14.add(pointFArr29);
      // Tile 1 starts on the x = 0.6666667 line where tile 0 ends.
      PointF[] pointFArr30 = {
              new PointF(fValue * 0.6666667F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.6666667F, fValue2 * 1.0F)
      };
      listAsList14.add(pointFArr30);
      // The returned list receives the last template, the cut that slants the other way.
      ArrayList<PointF[]> listAsList15 = addTemplate(listAsList14, this.selectors);
      // A cut slanted the other way, from x 2/3 at y = 0 to x 1/3 at y = height.
      PointF[] pointFArr31 = {
              new PointF(fValue * 0.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.0F, fValue2 * 0.0F),
              new PointF(fValue * 0.6666667F, fValue2 * 0.0F),
              new PointF(fValue * 0.3333333F, fValue2 * 1.0F)
      };
      // With width 900 tile 0 runs from x 600 at y = 0 to x 300 at y = height, so it narrows
      // toward y = height.
      listAsList15.add(pointFArr31);
      // Tile 1 starts at (0.6666667 of the width, 0) and ends at (0.3333333 of the width, height),
      // the two points that close tile 0.
      PointF[] pointFArr32 = {
              new PointF(fValue * 0.6666667F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 0.0F),
              new PointF(fValue * 1.0F, fValue2 * 1.0F),
              new PointF(fValue * 0.3333333F, fValue2 * 1.0F)
      };
      // Both tiles are added before the list is wrapped, so they keep indices 0 and 1 like every
      // earlier template.
      listAsList15.add(pointFArr32);
      // The last template is appended directly, so nothing is built after it.
      this.selectors.add(new ShapeSelector(listAsList15));
   }
}
