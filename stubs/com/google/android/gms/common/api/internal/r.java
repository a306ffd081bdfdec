// Stand-in for Google Play services' shaded Tink SecretBytes (not served): a copy of the key bytes.
package com.google.android.gms.common.api.internal;

public final class r {
    public static Object f(byte[] bytes) {
        return bytes.clone();
    }
}
