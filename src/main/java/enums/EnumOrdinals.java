/*
 * Builds the values 1 to n in order, for example n = 3 gives {1, 2, 3}.
 */
package enums;

/** The unboxed values 1..n of an enum with n constants (ordinal + 1). */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int[] of(int n) {
        int[] values = new int[n];
        // n = 0 gives an empty array; a negative n makes the array allocation throw.
        for (int i = 0; i < n; i++) values[i] = i + 1;
        return values;
    }
}
