// Stand-in for the analytics/measurement script engine internals (not served).
package com.google.android.gms.internal.measurement;

/** Holder of a measurement feature flag; without a server the flag keeps its default, off. */
public final class ha_2 {
    public static final ha_2 q = new ha_2();
    public ha_2 a() {
        return this;
    }

    public Boolean B() {
        return Boolean.FALSE;
    }
}
