/*
 * Supplies the text tool's font list and loads typefaces from the assets/fonts folder, caching
 * each one by file name so that every font is read from assets only once.
 */
package utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The text tool's fonts, files under assets/fonts/. */
public final class FontUtils {
    /**
     * Shared by every caller and every Context. It is read and written only inside the
     * synchronized typeface method.
     */
    private static final Map<String, Typeface> CACHE = new HashMap<>();

    private FontUtils() {
    }

    /** Font file names in grid order; "36.ttf" is the default. */
    public static ArrayList<String> getFonts() {
        // A new list on each call, in display order.
        return new ArrayList<>(Arrays.asList("36.ttf", "serif.ttf", "mono.ttf", "bold.ttf", "italic.ttf"));
    }

    /** Shows the view's text in the named font; an unknown font leaves the view as it is. */
    public static void applyFont(Context context, TextView view, String fontName) {
        Typeface typeface = typeface(context, fontName);
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    /**
     * A null name returns null. A load that fails is not cached, so a later call tries the asset
     * again.
     */
    public static synchronized Typeface typeface(Context context, String fontName) {
        if (fontName == null) {
            return null;
        }
        Typeface typeface = CACHE.get(fontName);
        if (typeface == null) {
            try {
                // createFromAsset throws a RuntimeException when the asset is missing or
                // unreadable; that case is returned as null below.
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                CACHE.put(fontName, typeface);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return typeface;
    }
}
