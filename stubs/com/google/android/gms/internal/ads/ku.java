// Stand-in for the measurement script interpreter scope (not served): values evaluate to themselves.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.p;

public class ku {
    public p b(p value) {
        return value;
    }
}
