// Stand-in for Google Mobile Ads internals (not served): bundle comparison.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.Objects;

public final class kb0 {
    private kb0() {
    }

    /** True when both bundles hold the same keys with equal values (nested bundles compared alike). */
    public static boolean g(Bundle first, Bundle second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (first.size() != second.size()) {
            return false;
        }
        for (String key : first.keySet()) {
            if (!second.containsKey(key)) {
                return false;
            }
            Object a = first.get(key);
            Object b = second.get(key);
            if (a instanceof Bundle && b instanceof Bundle ? !g((Bundle) a, (Bundle) b) : !Objects.equals(a, b)) {
                return false;
            }
        }
        return true;
    }
}
