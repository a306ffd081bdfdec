// Stand-in for Google Mobile Ads' shaded Tink (not served): the XChaCha20Poly1305 key format proto (here: byte 0 is the version).
package com.google.android.gms.internal.ads;

public class ej2 {
    final int version;

    ej2(int version) {
        this.version = version;
    }

    public static ej2 z(Object bytes, al2 registry) throws zl2 {
        byte[] b = (byte[]) bytes;
        if (b == null || b.length == 0) throw new zl2("Protocol message was empty");
        return new ej2(b[0]);
    }

    public int w() {
        return version;
    }
}
