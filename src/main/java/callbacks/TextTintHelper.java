/*
 * Sets a text view's colour by resolving a colour resource id through the activity's resources.
 */
package callbacks;

import android.app.Activity;
import android.widget.TextView;

public final class TextTintHelper {
    private TextTintHelper() {
    }

    public static void tintText(Activity activity, int colorRes, TextView textView) {
        textView.setTextColor(activity.getResources().getColor(colorRes));
    }
}
