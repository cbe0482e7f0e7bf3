// Stand-in for the analytics/measurement script engine internals (not served).
package com.google.android.gms.internal.measurement;

/** A number value. */
public final class h_2 implements o_2 {
    public final double a;

    public h_2(double value) {
        this.a = value;
    }

    @Override
    public Boolean h() {
        return !Double.isNaN(a) && a != 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof h_2 && ((h_2) obj).a == a;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(a);
    }
}
