// Stand-in for Google Play services' shaded Tink SecretBytes.copyFrom: Tink's SecretBytes.
package com.google.android.gms.common.api.internal;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

public final class r {
    public static SecretBytes f(byte[] bytes) {
        return SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get());
    }
}
