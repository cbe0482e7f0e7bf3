// Stand-in for the Google consent SDK com.google.ads.consent (not served): no server and no stored consent, so the status stays UNKNOWN.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private ConsentInformation() {
    }

    public static ConsentInformation getInstance(Context context) {
        // Gives a fresh object on every call, where the SDK hands back one shared instance.
        return new ConsentInformation();
    }

    /** Answers on the main thread: no publisher id is an error, otherwise UNKNOWN. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (publisherIds == null || publisherIds.length == 0) {
            main.post(() -> listener.onFailedToUpdateConsentInfo("No publisher ids given."));
        } else {
            main.post(() -> listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN));
        }
    }
}
