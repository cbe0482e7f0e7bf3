/*
 * Blends two table values by a fraction; with one 1, fraction 0.25, lower 4 and upperPart 2 it
 * returns 5.
 */
package app.editor.math;

public final class MathInterpolator {
    private MathInterpolator() {
    }

    /** Linear step between two table entries: lower * (one - fraction) + upperPart (already upper * fraction). */
    public static float interpolate(float one, float fraction, float lower, float upperPart) {
        return lower * (one - fraction) + upperPart;
    }
}
