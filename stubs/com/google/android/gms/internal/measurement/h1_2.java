// Stand-in for a measurement internal (not served): the list of registered flags.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class h1_2 {
    public static final List<Object> a = new ArrayList<>();

    private h1_2() {
    }
}
