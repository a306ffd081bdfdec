// Stand-in for the shaded Tink parameters-parser interface (ResourceFontHelper implements it).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import crypto.CryptoParameters;

public interface ie2 {
    CryptoParameters e(we2 serialization) throws GeneralSecurityException;
}
