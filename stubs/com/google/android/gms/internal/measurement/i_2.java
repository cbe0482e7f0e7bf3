// Stand-in for the analytics/measurement script engine internals (not served).
package com.google.android.gms.internal.measurement;

/** A function value. */
public abstract class i_2 implements o_2, n_2 {
    @Override
    public Boolean h() {
        return Boolean.TRUE;
    }
}
