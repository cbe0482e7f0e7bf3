// Stand-in for the Google consent SDK com.google.ads.consent (not served): no server and no stored consent, so the status stays UNKNOWN.
package com.google.ads.consent;

public enum ConsentStatus {
    /**
     * Only UNKNOWN; the SDK also has PERSONALIZED and NON_PERSONALIZED.
     */
    UNKNOWN
}
