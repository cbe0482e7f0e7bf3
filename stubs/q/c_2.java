// Stand-in for cardview's package-private RoundRectDrawableWithShadow statics (not reachable in cardview 1.0.0).
package q;

public final class c_2 {
    public static final double a = Math.cos(Math.toRadians(45));
    /** Read by ThemeResources only into an unused local. */
    public static final int b = 0;

    private c_2() {
    }

    /** Vertical padding for a shadow of the given size around corners of the given radius. */
    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        float padding = maxShadowSize * 1.5f;
        return addPaddingForCorners ? (float) (padding + (1 - a) * cornerRadius) : padding;
    }
}
