// Stand-in for Google Mobile Ads' shaded Tink (not served): the XChaCha20Poly1305 key proto (here: byte 0 is the version, the rest the key bytes).
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public class cj2 {
    final int version;
    final byte[] keyValue;

    cj2(int version, byte[] keyValue) {
        this.version = version;
        this.keyValue = keyValue;
    }

    public static cj2 z(Object bytes, al2 registry) throws zl2 {
        byte[] b = (byte[]) bytes;
        if (b == null || b.length == 0) throw new zl2("Protocol message was empty");
        return new cj2(b[0], Arrays.copyOfRange(b, 1, b.length));
    }

    public int w() {
        return version;
    }

    public Bytes A() {
        return new Bytes(keyValue);
    }

    public static final class Bytes {
        final byte[] value;

        Bytes(byte[] value) {
            this.value = value;
        }

        public byte[] f() {
            return value.clone();
        }
    }
}
