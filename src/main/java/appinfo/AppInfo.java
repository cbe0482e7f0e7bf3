/*
 * Declares a one-method lookup that derives a string from an Android Context.
 */
package appinfo;

import android.content.Context;

/** App-info lookups. */
public interface AppInfo {
    /** Reads one value about the app from its context. */
    interface Extractor {
        String extract(Context context);
    }
}
