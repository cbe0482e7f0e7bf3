// Stand-in for cardview's package-private RoundRectDrawableWithShadow statics (not reachable in cardview 1.0.0).
package cardview;

/**
 * Holds only the statics, whereas cardview's class is itself a shadow-drawing Drawable.
 */
public final class RoundRectDrawableWithShadow {
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    private RoundRectDrawableWithShadow() {
    }

    /** Vertical padding for a shadow of the given size around corners of the given radius. */
    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        float padding = maxShadowSize * 1.5f;
        return addPaddingForCorners ? (float) (padding + (1 - COS_45) * cornerRadius) : padding;
    }
}
