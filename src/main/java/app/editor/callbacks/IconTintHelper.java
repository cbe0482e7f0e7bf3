/*
 * Groups unrelated static helpers: tinting an ImageView from a colour resource on two activities,
 * mapping type codes 1 and 2 to a key or a display name, and building StringBuilders from parts.
 * It also implements events.EventSource.Listener with an empty onEvent, so events delivered to it
 * are dropped.
 */
package app.editor.callbacks;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralnoZa.photo.editor.activities.EraserBgActivity;
import com.ralnoZa.photo.editor.activities.RemoveBgActivity;

public final class IconTintHelper implements events.EventSource.Listener {

    public static void tintEraserIcon(@NonNull EraserBgActivity activity, int colorResId,
                                      @NonNull ImageView imageView) {
        imageView.setColorFilter(activity.getResources().getColor(colorResId));
    }

    public static void tintRemoveIcon(@NonNull RemoveBgActivity activity, int colorResId,
                                      @NonNull ImageView imageView) {
        imageView.setColorFilter(activity.getResources().getColor(colorResId));
    }

    /**
     * Code 1 gives "iam" and 2 gives "notification". Any other code throws NullPointerException,
     * unlike getTypeName.
     */
    @NonNull
    public static String getTypeKey(int type) {
        if (type == 1) {
            return "iam";
        }
        if (type != 2) {
            throw new NullPointerException();
        }
        return "notification";
    }

    /**
     * Same codes as getTypeKey, but it never throws: code 3 returns the text "null".
     */
    @NonNull
    public static String getTypeName(int type) {
        return (type == 1 ? "IAM" :
                (type == 2 ? "NOTIFICATION" : "null"));
    }

    /**
     * For example, ("a", "b", "c") gives a builder holding "abc" that the caller can keep
     * appending to.
     */
    @NonNull
    public static StringBuilder concatBuilder(@NonNull String prefix, @NonNull String message,
                                              @NonNull String suffix) {
        return new StringBuilder(prefix)
                .append(message)
                .append(suffix);
    }

    @NonNull
    public static StringBuilder startBuilder(@NonNull String prefix) {
        return new StringBuilder().append(prefix);
    }

    @Override
    public void onEvent(@NonNull events.Event event) {
    }
}
