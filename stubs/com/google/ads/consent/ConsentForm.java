// Stand-in for the Google consent SDK com.google.ads.consent (not served): no server and no stored consent, so the status stays UNKNOWN.
package com.google.ads.consent;

/** The consent form; nothing here builds or shows one. */
public final class ConsentForm {
    private ConsentForm() {
    }
}
