// Stand-in for Google Mobile Ads (not served): ads never load; the app runs on.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        /**
         * The builder offers only build, with nothing to configure.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
