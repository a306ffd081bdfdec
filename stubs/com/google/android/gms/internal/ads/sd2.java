// Stand-in for the shaded Tink key-parser interface (RoomCursorHelper implements it).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import app.util.font.CryptoKey;

public interface sd2 {
    CryptoKey d(af2 serialization) throws GeneralSecurityException;
}
