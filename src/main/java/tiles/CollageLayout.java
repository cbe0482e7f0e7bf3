/*
 * Subclasses build each template's cells in a list, pass it to addTemplate and keep the returned
 * list for the next template, so every template in selectors gets its own list.
 */
package tiles;

import android.graphics.PointF;

import java.util.ArrayList;

/** One family of collage templates sized in pixels; each subclass fills {@link #selectors}. */
public class CollageLayout {
  /** The templates: template i holds one polygon per photo cell. */
  public ArrayList<ShapeSelector> selectors;

  /** Adds the cells as a new template and returns an empty list for the next one. */
  static ArrayList<PointF[]> addTemplate(ArrayList<PointF[]> cells, ArrayList<ShapeSelector> family) {
    return addTemplate(family, new ShapeSelector(cells));
  }

  /** Adds the template and returns an empty list for the next one. */
  static ArrayList<PointF[]> addTemplate(ArrayList<ShapeSelector> family, ShapeSelector template) {
    family.add(template);
    // Returning a new list leaves the one just wrapped untouched by later adds.
    return new ArrayList<>();
  }
}
