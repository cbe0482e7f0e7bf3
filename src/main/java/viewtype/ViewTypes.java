/*
 * Maps the editor's view-type codes, which start at 1, to readable names.
 */
package viewtype;

/** Kinds of views the brush state adds, stored as ordinal + 1. */
public final class ViewTypes {
    public static final int BRUSH_DRAWING = 1;
    private static final String[] NAMES = {"BRUSH_DRAWING", "TEXT", "IMAGE", "EMOJI"};

    private ViewTypes() {
    }

    public static String nameOf(int type) {
        // The code is one more than the array index, so 2 gives "TEXT". Codes outside 1 to 4, such
        // as 0 or 5, give the text "null" rather than a null reference.
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
    }
}
