// Stand-in for a Google Mobile Ads internal (not served): a state value built from an int.
package com.google.android.gms.internal.ads;

public class uk_2 {
    public final int a;

    public uk_2(int a) {
        this.a = a;
    }
}
