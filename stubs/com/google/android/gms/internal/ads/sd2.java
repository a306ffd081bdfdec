// Stand-in for Google Mobile Ads' shaded Tink (not served): a key parser.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import app.util.font.CryptoKey;

public interface sd2 {
    CryptoKey d(af2 serialization) throws GeneralSecurityException;
}
