// Stand-in for Google Mobile Ads internals (not served): the SDK's debug log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class k11 {
    private k11() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
