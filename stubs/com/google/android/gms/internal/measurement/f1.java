// Stand-in for a measurement internal (not served): a flag supplier.
package com.google.android.gms.internal.measurement;

public interface f1 {
    Object a_6();
}
