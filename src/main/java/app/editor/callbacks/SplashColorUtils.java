/*
 * Holds static helpers: tinting a TextView from a color resource, turning comparison codes 1
 * through 9 into text in two spellings, supplying the ordinals for nine values, and joining three
 * strings. The two code mappings differ on unknown codes.
 */
package app.editor.callbacks;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralnoZa.photo.editor.activities.SplashActivity;

public final class SplashColorUtils {

    public static void tintTextView(@NonNull SplashActivity activity, int colorResId,
                                    @NonNull TextView textView) {
        // Single-argument Resources.getColor resolves the resource from the activity's resources
        // without applying a theme.
        textView.setTextColor(activity.getResources().getColor(colorResId));
    }

    @NonNull
    public static String getOperatorName(int operator) {
        // Codes outside 1 to 9 return the literal text "null" rather than throwing; for example,
        // both 0 and 10 give "null".
        return (operator == 1 ? "GREATER_THAN" :
                (operator == 2 ? "LESS_THAN" :
                        (operator == 3 ? "EQUAL_TO" :
                                (operator == 4 ? "NOT_EQUAL_TO" :
                                        (operator == 5 ? "LESS_THAN_OR_EQUAL_TO" :
                                                (operator == 6 ? "GREATER_THAN_OR_EQUAL_TO" :
                                                        (operator == 7 ? "EXISTS" :
                                                                (operator == 8 ? "NOT_EXISTS" :
                                                                        (operator == 9 ? "CONTAINS" : "null")))))))));
    }

    @NonNull
    public static String getComparisonKey(int comparison) {
        // Uses the same codes as getOperatorName but with lower-case keys; code 9 becomes "in"
        // here rather than "CONTAINS".
        if (comparison == 1) {
            return "greater";
        }
        if (comparison == 2) {
            return "less";
        }
        if (comparison == 3) {
            return "equal";
        }
        if (comparison == 4) {
            return "not_equal";
        }
        if (comparison == 5) {
            return "less_or_equal";
        }
        if (comparison == 6) {
            return "greater_or_equal";
        }
        if (comparison == 7) {
            return "exists";
        }
        if (comparison == 8) {
            return "not_exists";
        }
        // Any code outside 1 to 9 throws NullPointerException instead of returning a fallback, so
        // callers must pass a valid code.
        if (comparison != 9) {
            throw new NullPointerException();
        }
        return "in";
    }

    @NonNull
    public static int[] _values() {
        // Passes the count 9 to EnumOrdinals.of, matching the nine codes the mappings above
        // handle.
        return enums.EnumOrdinals.of(9);
    }

    @NonNull
    public static String concatThree(@NonNull String prefix, @NonNull String message,
                                     @NonNull String suffix) {
        // Plain concatenation; prefix "a", message "b" and suffix "c" give "abc".
        return prefix + message + suffix;
    }
}
