// Stand-in for the analytics/measurement script engine internals (not served).
package com.google.android.gms.internal.measurement;

import java.util.List;

/** Argument-count checks of script functions. */
public final class x4_2 {
    private x4_2() {
    }

    public static void i(String name, int min, List<?> args) {
        if (args.size() < min) {
            throw new IllegalArgumentException(name + " requires at least " + min + " parameters");
        }
    }

    public static void j(String name, int max, List<?> args) {
        if (args.size() > max) {
            throw new IllegalArgumentException(name + " requires at most " + max + " parameters");
        }
    }
}
