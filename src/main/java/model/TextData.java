/*
 * Mutable bag of style fields with no behaviour of its own beyond a fixed table of shadow presets.
 */
package model;

import android.graphics.Shader;

import java.util.Arrays;
import java.util.List;

/**
 * The style of one text sticker, edited by TextEditorFragment and drawn by TextSticker. Sizes:
 * textSize in sp, width (side padding) and radius in dp, height (top and bottom padding) in px,
 * textWidth/textHeight the preview's measured px size. alignment is a View.TEXT_ALIGNMENT_* value
 * (2 start, 3 end, 4 centre).
 */
public class TextData {
    public String text;
    public int textSize;
    public String fontName;
    public int fontIndex;
    public int textColor;
    public int textAlpha;
    public int backgroundColor;
    public int backgroundAlpha;
    public boolean backgroundEnabled;
    public int width;
    public int height;
    public int radius;
    public int shadowIndex;
    public int alignment;
    public Shader shader;
    public int textWidth;
    public int textHeight;

    /** A text shadow: blur radius, offset (px) and colour; radius 0 means none. */
    public static final class TextShadow {
        public final float radius, dx, dy;
        public final int color;

        /**
         * Package-private, so only this package builds shadows; callers pick from getShadows.
         */
        TextShadow(float radius, float dx, float dy, int color) {
            this.radius = radius;
            this.dx = dx;
            this.dy = dy;
            this.color = color;
        }
    }

    /**
     * Ten presets in fixed order, so a preset is identified by its position; colours are ARGB ints
     * with full alpha.
     */
    private static final List<TextShadow> SHADOWS = Arrays.asList(
            new TextShadow(0, 0, 0, 0),
            new TextShadow(4, 3, 3, 0xFF000000),
            new TextShadow(8, 0, 0, 0xFF000000),
            new TextShadow(4, -3, -3, 0xFF000000),
            new TextShadow(6, 4, 4, 0xFFFF4081),
            new TextShadow(10, 0, 0, 0xFFFFFFFF),
            new TextShadow(8, 0, 0, 0xFF2196F3),
            new TextShadow(8, 0, 0, 0xFFFFEB3B),
            new TextShadow(2, 5, 5, 0xFF4CAF50),
            new TextShadow(12, 0, 0, 0xFFF44336));

    /** The shadow choices; index 0 is no shadow. */
    public static List<TextShadow> getShadows() {
        // Returns the same list each call; Arrays.asList makes it fixed-size, so add and remove
        // throw while set would replace a preset for every caller.
        return SHADOWS;
    }
}
