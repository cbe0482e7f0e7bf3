/*
 * Integer constants for the editor modes, plus a helper that turns a constant into its zero-based
 * position.
 */
package state;

/**
 * Editor states, stored as ordinal + 1 (0 means none). onBackPressed switches on ordinal(value).
 */
public final class States {
    public static final int NONE = 1;
    public static final int PAINT = 2;
    public static final int CROP = 3;
    public static final int RATIO = 4;
    public static final int SQUARE = 5;
    public static final int MOSAIC = 6;
    public static final int SPLASH = 7;
    public static final int TEXT = 8;
    public static final int FILTER = 9;
    public static final int BODY = 10;
    public static final int DRIP = 11;
    public static final int NEON = 12;
    public static final int STICKER = 13;
    public static final int ADJUST = 14;
    public static final int OVERLAY = 15;
    public static final int REMOVE_BG = 17;
    public static final int PORTRAIT = 18;
    public static final int DOUBLE = 19;
    public static final int BORDER = 21;
    public static final int BLUR = 22;
    public static final int COLOR_SPLASH = 23;
    public static final int EFFECTS = 24;

    private States() {
    }

    public static int ordinal(int state) {
        // Example: ordinal(PAINT) is 1 and ordinal(NONE) is 0; a stored 0 for no state gives -1.
        return state - 1;
    }
}
