/*
 * Immutable description of one tile, plus a mutable selection counter; the constructor keeps only
 * the name, count text and id.
 */
package model;

import android.content.Context;

/** One gallery tile: an album cover (with name and count) or an image inside an album ("" for both). */
public class GalleryImage {
    public final String name;
    public final String countText;
    public final long id;
    /** How many times this image is in the current selection. */
    public int selectedCount;

    public GalleryImage(Context context, String name, String countText, long id, int orientation) {
        this.name = name;
        this.countText = countText;
        this.id = id;
    }
}
