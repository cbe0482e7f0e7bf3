/*
 * Immutable width:height pair; the constructor stores the values as given.
 */
package model;

/** An aspect ratio width:height; 10:10 stands for free cropping in the crop dialog. */
public class CropRatio {
    public final int width;
    public final int height;

    public CropRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
