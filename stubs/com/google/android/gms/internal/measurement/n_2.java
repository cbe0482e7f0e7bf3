// Stand-in for the analytics/measurement script engine internals (not served).
package com.google.android.gms.internal.measurement;

import java.util.List;

/** Something callable with a scope and argument values. */
public interface n_2 {
    o_2 a(z3_2 scope, List<o_2> args);
}
