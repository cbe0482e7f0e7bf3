/*
 * Gathers unrelated static helpers: tinting an ImageView on SplashActivity, building an indexed
 * log line, and turning time-rule codes into names or keys. It also supplies a one-item list of
 * main dispatcher factories. As an AppInfo extractor, it reports the package name of whatever
 * installed the app.
 */
package app.editor.callbacks;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralnoZa.photo.editor.activities.SplashActivity;
import com.google.android.gms.internal.ads.k11;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

public final class SplashIconTintHelper implements appinfo.AppInfo.Extractor {

    /**
     * getColor resolves the colour without a theme. colorResId must name a colour resource, or
     * Resources.NotFoundException is thrown.
     */
    public static void tintImageView(@NonNull SplashActivity activity, int colorResId, @NonNull ImageView imageView) {
        imageView.setColorFilter(activity.getResources().getColor(colorResId));
    }

    /**
     * Appends index to text and passes the result with tag to k11.d. For example, "item " and 3
     * give "item 3".
     */
    public static void logWithIndex(@NonNull String text, int index, @NonNull String tag) {
        k11.d(tag, (new StringBuilder(text)).append(index).toString());
    }

    /**
     * Codes 1 to 4 map to names. Any other code returns the string "null", not a null reference.
     */
    @NonNull
    public static String getTimeRuleName(int timeRule) {
        return (timeRule == 1 ? "TIME_SINCE_LAST_IN_APP" :
                (timeRule == 2 ? "SESSION_TIME" :
                        (timeRule == 3 ? "CUSTOM" :
                                (timeRule == 4 ? "UNKNOWN" : "null"))));
    }

    /**
     * Uses the same codes as getTimeRuleName, but any other value throws NullPointerException
     * here.
     */
    @NonNull
    public static String getTimeRuleKey(int timeRule) {
        if (timeRule == 1) {
            return "min_time_since";
        }
        if (timeRule == 2) {
            return "session_time";
        }
        if (timeRule == 3) {
            return "custom";
        }
        if (timeRule != 4) {
            throw new NullPointerException();
        }
        return "unknown";
    }

    @NonNull
    @Override
    public String extract(Context context) {
        // Returns null when no installer is recorded, for example for an app installed through
        // adb.
        String installerPackage = context.getPackageManager()
                .getInstallerPackageName(context.getPackageName());
        // Only a non-null name goes through safeValue. A null installer becomes an empty string.
        return (installerPackage != null) ? FirebaseCommonRegistrar.safeValue(installerPackage) : "";
    }

    @NonNull
    public static Iterator loadDispatcherFactories() {
        // Yields a single AndroidDispatcherFactory. Any failure while building the list is
        // rethrown as ServiceConfigurationError with the cause attached, the error type
        // ServiceLoader uses.
        try {
            return Arrays.asList(
                    new kotlinx.coroutines.internal.MainDispatcherFactory[]{new AndroidDispatcherFactory()}
            ).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }
}
