// Stand-in for Google Mobile Ads' shaded Tink (not served): a parameters parser.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import crypto.CryptoParameters;

public interface ie2 {
    CryptoParameters e(we2 serialization) throws GeneralSecurityException;
}
