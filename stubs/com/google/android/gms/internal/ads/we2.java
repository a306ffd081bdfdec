// Stand-in for Google Mobile Ads' shaded Tink (not served): a proto parameters serialization (holds the key template).
package com.google.android.gms.internal.ads;

public class we2 {
    public final ji2 b;

    public we2(ji2 template) {
        this.b = template;
    }
}
