// Stand-in for Google Mobile Ads internals (not served): an ad response.
package com.google.android.gms.internal.ads;

public class ev {
}
