/*
 * Fills a 101-entry table once at class load with 11^(c/100) − 1, rising from 0 to 10; values[50]
 * ≈ 2.317.
 */
package app.editor.curve;

/** Contrast curve: values[c] is the stretch added to 1 for contrast c (0..100); values[0] = 0. */
public final class ToneCurveTable {
    public static final double[] values = new double[101];

    static {
        for (int i = 0; i < values.length; i++) {
            values[i] = Math.pow(11.0, i / 100.0) - 1.0;
        }
    }

    private ToneCurveTable() {
    }
}
