// Stand-in for Google Mobile Ads (not served): ads never load; the app runs on.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
