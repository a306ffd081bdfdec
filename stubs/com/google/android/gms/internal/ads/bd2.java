// Stand-in for Google Mobile Ads' shaded Tink XChaCha20Poly1305Parameters.Variant: holds Tink's variant.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;

public final class bd2 {
    final XChaCha20Poly1305Parameters.Variant variant;

    bd2(XChaCha20Poly1305Parameters.Variant variant) {
        this.variant = variant;
    }
}
