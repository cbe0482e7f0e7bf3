// Stand-in for the analytics/measurement script engine internals (not served).
package com.google.android.gms.internal.measurement;

/** A script value. */
public interface o_2 {
    /** Truthiness of the value. */
    Boolean h();
}
