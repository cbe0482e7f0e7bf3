// Stand-in for the analytics/measurement script engine internals (not served).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A script array; unset slots are gaps. */
public final class e_2 implements o_2 {
    private final List<o_2> slots = new ArrayList<>();

    /** Iterator over the indices 0 .. k()-1. */
    public Iterator<Integer> o() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < slots.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    /** Whether slot i holds an element. */
    public boolean s(int i) {
        return i >= 0 && i < slots.size() && slots.get(i) != null;
    }

    public o_2 l(int i) {
        return s(i) ? slots.get(i) : null;
    }

    public void r(int i, o_2 value) {
        while (slots.size() <= i) {
            slots.add(null);
        }
        slots.set(i, value);
    }

    public int k() {
        return slots.size();
    }

    @Override
    public Boolean h() {
        return Boolean.TRUE;
    }
}
