// Stand-in for Google Mobile Ads' shaded Tink XChaCha20Poly1305Key: holds Tink's key, which Tink makes and checks.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

import app.util.font.CryptoKey;

public final class xc2 extends CryptoKey {
    public final XChaCha20Poly1305Key key;

    private xc2(XChaCha20Poly1305Key key) {
        this.key = key;
    }

    public static CryptoKey k(bd2 variant, SecretBytes keyBytes, Integer id) throws GeneralSecurityException {
        return new xc2(XChaCha20Poly1305Key.create(variant.variant, keyBytes, id));
    }
}
