// Stand-in for Google Mobile Ads internals (not served): the mediation adapter creator interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface u10 extends IInterface {
}
