/*
 * Colours an ImageView through its colour filter, using a colour resource looked up in a
 * fragment's context.
 */
package util;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Tints an icon with a colour resource. */
public final class ViewTint {
    private ViewTint() {
    }

    public static void tint(Fragment fragment, int colorRes, ImageView view) {
        // requireContext throws if the fragment is not attached, so this is called only while it
        // is attached.
        view.setColorFilter(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }
}
