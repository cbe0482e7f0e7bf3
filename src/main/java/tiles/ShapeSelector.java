/*
 * Tracks which shape in a list is selected, storing its position once selectIndex accepts it.
 */
package tiles;

import java.util.ArrayList;
import java.util.List;

public final class ShapeSelector {
  public List shapes;
  public final ArrayList entries = new ArrayList<>();
  /**
   * -1 until an in-range index is selected.
   */
  public int selectedIndex = -1;

  public ShapeSelector() {}

  public ShapeSelector(ArrayList shapes) {
    this.shapes = shapes;
  }

  // Indices outside the shape list are ignored.
  public final void selectIndex(int i) {
    if (i >= 0 && i < shapes.size()) {
      selectedIndex = i;
    }
  }
}
