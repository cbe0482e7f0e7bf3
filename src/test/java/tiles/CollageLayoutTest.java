/*
 * Checks every collage layout family built for a 300x400 frame. It checks the number of templates,
 * the cells in each, that indexes stay in range and that all points lie inside the frame. For the
 * families that tile the frame, it checks that the cell areas add up to the whole frame.
 */
package tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollageLayoutTest {
  private static final int W = 300, H = 400;

  private static void check(CollageLayout family, int[] cells) {
    // One selector per template, and each template's shape count is its cell count.
    assertEquals(cells.length, family.selectors.size());
    for (int t = 0; t < cells.length; t++) {
      ShapeSelector s = family.selectors.get(t);
      assertEquals("template " + t, cells[t], s.shapes.size());
      // Both the selected index and each mask entry's tile index must name an existing cell.
      assertTrue(s.selectedIndex < cells[t]);
      for (Object e : s.entries) assertTrue(((MaskSpec) e).tileIndex < cells[t]);
      for (Object o : s.shapes) {
        for (PointF p : (PointF[]) o) {
          // The 0.01 of slack allows for float rounding at the frame edges.
          assertTrue(p.x > -0.01f && p.x < W + 0.01f && p.y > -0.01f && p.y < H + 0.01f);
        }
      }
    }
  }

  private static int[] fill(int templates, int cells) {
    int[] a = new int[templates];
    java.util.Arrays.fill(a, cells);
    return a;
  }

  @Test
  public void eachFamilyGivesItsTemplatesInsideTheFrame() {
    check(new MaskShapes(W, H), fill(12, 1));
    check(new TwoCellLayout(W, H), fill(16, 2));
    check(new ThreeCellLayout(W, H), fill(22, 3));
    check(new FourCellLayout(W, H), fill(18, 4));
    check(new FiveCellLayout(W, H), fill(21, 5));
    check(new SixCellLayout(W, H), fill(13, 6));
    check(new SevenCellLayout(W, H), fill(10, 7));
    check(new EightCellLayout(W, H), fill(16, 8));
    check(new NineCellLayout(W, H), fill(9, 9));
    check(new MixedCellLayout(W, H), new int[] {1, 2, 2, 3, 4, 5, 6, 6, 7, 7, 8, 9});
  }

  @Test
  public void tilingFamiliesCoverTheFrameExactly() {
    CollageLayout[] tilings = {new FourCellLayout(W, H), new SixCellLayout(W, H), new SevenCellLayout(W, H),
        new EightCellLayout(W, H), new NineCellLayout(W, H)};
    for (CollageLayout family : tilings) {
      for (ShapeSelector s : family.selectors) {
        double area = 0;
        for (Object o : s.shapes) {
          PointF[] p = (PointF[]) o;
          double a = 0;
          for (int i = 0; i < p.length; i++) {
            PointF q = p[(i + 1) % p.length];
            // Shoelace formula: the sum of cross products of consecutive vertices, halved and made
            // positive, is the polygon's area whatever its winding.
            a += p[i].x * q.y - q.x * p[i].y;
          }
          area += Math.abs(a) / 2;
        }
        // The cell areas must total 300x400 = 120000 within 12, the 1e-4 relative tolerance.
        assertEquals(family.getClass().getSimpleName(), W * H, area, W * H * 1e-4);
      }
    }
  }
}
