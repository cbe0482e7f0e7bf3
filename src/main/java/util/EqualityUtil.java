/*
 * Null-safe equality check that hands the comparison to ThemeResources.objectsEqual.
 */
package util;

import app.camera.theme.ThemeResources;

public final class EqualityUtil {
    private EqualityUtil() {
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean equal(Object first, Object second) {
        return ThemeResources.objectsEqual(first, second);
    }
}
