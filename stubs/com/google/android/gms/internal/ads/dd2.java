// Stand-in for Google Mobile Ads' shaded Tink (not served): the proto serialization of XChaCha20Poly1305 (output prefix -> variant).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class dd2 {
    public static final ke2 a = new ke2();

    /** Output prefix ("TINK", "CRUNCHY"/"LEGACY", "RAW") to variant. */
    public static bd2 a(Object prefix) throws GeneralSecurityException {
        switch (String.valueOf(prefix)) {
            case "TINK":
                return bd2.TINK;
            case "CRUNCHY":
            case "LEGACY":
                return bd2.CRUNCHY;
            case "RAW":
                return bd2.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefix);
        }
    }
}
