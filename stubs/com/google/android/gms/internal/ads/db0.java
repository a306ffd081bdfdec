// Stand-in for a Google Mobile Ads internal (not served): a holder built from an int.
package com.google.android.gms.internal.ads;

public class db0 {
    public final int a;

    public db0(int a) {
        this.a = a;
    }
}
