/*
 * Receives the result of a consent information update and writes it to the log, at debug level on
 * success and at warning level on failure; the HomeActivity passed in is not kept.
 */
package com.ralnoZa.photo.editor.activities;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

/** Outcome of Home's consent info update; only logged, since no ads are served. */
public final class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public ConsentUpdateListener(HomeActivity activity) {
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        Log.d("Consent", "Consent status: " + consentStatus);
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        Log.w("Consent", "Consent update failed: " + reason);
    }
}
