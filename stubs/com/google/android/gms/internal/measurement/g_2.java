// Stand-in for the analytics/measurement script engine internals (not served).
package com.google.android.gms.internal.measurement;

/** The value of a failed evaluation. */
public final class g_2 implements o_2 {
    @Override
    public Boolean h() {
        return Boolean.FALSE;
    }
}
