package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resource look-ups for the editor screens, as ContextCompat does them. */
public final class EditorResources {
    /** Unused; kept because callers read it. */
    public static final Object lock = new Object();

    private EditorResources() {
    }

    public static final class DrawableHelper {
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class ColorResolver {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
