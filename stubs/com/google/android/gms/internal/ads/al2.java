// Stand-in for Google Mobile Ads' shaded Tink (not served): the (empty) proto extension registry.
package com.google.android.gms.internal.ads;

public class al2 {
    public static final al2 c = new al2();
}
