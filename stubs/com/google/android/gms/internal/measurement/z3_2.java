// Stand-in for the analytics/measurement script engine internals (not served).
package com.google.android.gms.internal.measurement;

/** Evaluation scope; values given to it are already evaluated, so b returns them as they are. */
public class z3_2 {
    public o_2 b(o_2 value) {
        return value;
    }
}
