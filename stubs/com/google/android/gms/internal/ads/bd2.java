// Stand-in for Google Mobile Ads' shaded Tink (not served): an XChaCha20Poly1305 variant.
package com.google.android.gms.internal.ads;

public class bd2 {
    public static final bd2 TINK = new bd2("TINK");
    public static final bd2 CRUNCHY = new bd2("CRUNCHY");
    public static final bd2 NO_PREFIX = new bd2("NO_PREFIX");
    final String name;

    bd2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
