// Stand-in for Google Mobile Ads internals (not served): the data of a loaded ad.
package com.google.android.gms.internal.ads;

public class mu {
}
