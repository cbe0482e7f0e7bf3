/*
 * Plain holder for one bucket; imageIds and orientations must grow together so index i describes
 * the same image in both.
 */
package model;

import java.util.ArrayList;

/** One MediaStore bucket: its ids and orientations (parallel lists) and the grid items built from them. */
public class Album {
    public int bucketId;
    public String name;
    public long coverImageId;
    public final ArrayList<Long> imageIds = new ArrayList<>();
    public final ArrayList<Integer> orientations = new ArrayList<>();
    public ArrayList<GalleryImage> images = new ArrayList<>();
}
