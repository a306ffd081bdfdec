// Stand-in for Google Mobile Ads' shaded Tink XChaCha20Poly1305Parameters: holds Tink's parameters for the variant.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;

import crypto.CryptoParameters;

public final class cd2 extends CryptoParameters {
    public final XChaCha20Poly1305Parameters parameters;

    public cd2(bd2 variant) {
        parameters = XChaCha20Poly1305Parameters.create(variant.variant);
    }
}
