// Stand-in for Google Mobile Ads' shaded Tink (not served): InvalidProtocolBufferException.
package com.google.android.gms.internal.ads;

public class zl2 extends Exception {
    public zl2(String message) {
        super(message);
    }
}
