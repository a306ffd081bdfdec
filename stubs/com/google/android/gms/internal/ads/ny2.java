// Stand-in for a Google Mobile Ads internal (not served): its shaded codec info (the codec name).
package com.google.android.gms.internal.ads;

public class ny2 {
    public final String a;

    public ny2(String name) {
        this.a = name;
    }
}
