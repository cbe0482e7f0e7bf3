/*
 * Supplies the fixed list of filters for the filter panel and a cheap blur. Each FilterBean pairs
 * a title and label colour with a CGE config string; an empty config means no filter. The blur
 * approximates a real blur by scaling down and back up with filtering, trading quality for speed.
 */
package filters;

import android.graphics.Bitmap;

/** The filter list of the filter panel (CGE config chains) and the blur used by ratio and square. */
public final class FilterUtils {
    private static final int PLAIN = 0xFF546E7A, MONO = 0xFF424242, COLOR = 0xFFEF6C00, MOOD = 0xFF6A1B9A;

    /**
     * Entries keep the panel's order. Original, Sepia and Shift have showSpace true and close
     * their groups; the first entry's empty config leaves the photo as it is.
     */
    public static final FilterBean[] filters = {
            new FilterBean("Original", PLAIN, true, ""),
            new FilterBean("Mono", MONO, false, "@adjust saturation 0"),
            new FilterBean("Noir", MONO, false, "@adjust saturation 0 @adjust contrast 1.4"),
            new FilterBean("Sepia", MONO, true, "@colormul mat 0.393 0.769 0.189 0.349 0.686 0.168 0.272 0.534 0.131"),
            new FilterBean("Warm", COLOR, false, "@colormul mat 1.12 0 0 0 1.02 0 0 0 0.85"),
            new FilterBean("Cool", COLOR, false, "@colormul mat 0.88 0 0 0 1 0 0 0 1.15"),
            new FilterBean("Vivid", COLOR, false, "@adjust saturation 1.5 @adjust contrast 1.1"),
            new FilterBean("Sunset", COLOR, false, "@colormul mat 1.2 0.1 0 0 0.92 0 0 0 0.7 @adjust contrast 1.1"),
            new FilterBean("Shift", COLOR, true, "@adjust hue 40"),
            new FilterBean("Fade", MOOD, false, "@adjust contrast 0.7 @adjust brightness 0.08"),
            new FilterBean("Lomo", MOOD, false, "@adjust saturation 1.3 @adjust contrast 1.2 @vignette 0.3 1.1"),
            new FilterBean("Dream", MOOD, false, "@blur lerp 0.1 @adjust brightness 0.06"),
            new FilterBean("Bright", MOOD, false, "@adjust exposure 0.4"),
            new FilterBean("Night", MOOD, false, "@adjust exposure -0.5 @vignette 0.2 1"),
            new FilterBean("Crisp", MOOD, false, "@adjust sharpen 1.5 @adjust contrast 1.15"),
            new FilterBean("Invert", MOOD, false, "@adjust contrast -1")};

    /** A copy of the same size blurred over about radius pixels: shrunk by the radius, then stretched back. */
    public static Bitmap blur(Bitmap bitmap, float radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // A radius below 1 is treated as 1, so dividing by step never enlarges the image.
        float step = Math.max(1f, radius);
        // For example, 1000 x 800 with radius 25 shrinks to 40 x 32; each side is kept at least 1
        // pixel.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w / step)), Math.max(1, Math.round(h / step)), true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, w, h, true);
        // createScaledBitmap can return its source when the size is unchanged, so the intermediate
        // is recycled only when it is neither the input nor the result.
        if (small != bitmap && small != blurred) {
            small.recycle();
        }
        // When both scalings returned the input itself, a copy is returned so the caller always
        // gets a separate bitmap.
        return blurred == bitmap ? bitmap.copy(Bitmap.Config.ARGB_8888, true) : blurred;
    }

    /** One filter: its title, the colour of its label, a gap after it (end of a group) and its config. */
    public static final class FilterBean {
        public final String title;
        public final int color;
        public final boolean showSpace;
        public final String config;

        public FilterBean(String title, int color, boolean showSpace, String config) {
            this.title = title;
            this.color = color;
            this.showSpace = showSpace;
            this.config = config;
        }
    }
}
