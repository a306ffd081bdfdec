// Stand-in for Google Mobile Ads' shaded Tink (not served): an XChaCha20Poly1305 key.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import app.util.font.CryptoKey;

public class xc2 extends CryptoKey {
    public final bd2 variant;
    public final byte[] keyBytes;
    public final Integer id;

    xc2(bd2 variant, byte[] keyBytes, Integer id) {
        this.variant = variant;
        this.keyBytes = keyBytes;
        this.id = id;
    }

    public static CryptoKey k(bd2 variant, Object secret, Integer id) throws GeneralSecurityException {
        byte[] bytes = (byte[]) secret;
        if (bytes.length != 32) throw new GeneralSecurityException("XChaCha20Poly1305 key must be constructed with key of length 32 bytes, not " + bytes.length);
        if (variant == bd2.NO_PREFIX ? id != null : id == null) throw new GeneralSecurityException("Id requirement does not match the variant " + variant);
        return new xc2(variant, bytes, id);
    }

    @Override
    public Integer getIdRequirementOrNull() {
        return id;
    }
}
