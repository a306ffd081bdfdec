// Stand-in for Google Mobile Ads' shaded Tink (not served): XChaCha20Poly1305 parameters.
package com.google.android.gms.internal.ads;

import crypto.CryptoParameters;

public class cd2 extends CryptoParameters {
    public final bd2 variant;

    public cd2(bd2 variant) {
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != bd2.NO_PREFIX;
    }
}
