// Stand-in for Google Mobile Ads' shaded Tink XChaCha20Poly1305 proto serialization: Tink's parser maps the output prefix.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.ProtoKeySerialization.OutputPrefixType;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.aead.subtle.XChaCha20Poly1305ProtoSerialization;
import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

public final class dd2 {
    public static final ke2 a = new ke2();

    /** The variant that Tink's parser gives a default key format with this output prefix. */
    public static bd2 a(OutputPrefixType prefix) throws GeneralSecurityException {
        ProtoParametersSerialization format = ProtoParametersSerialization.create(
                "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", prefix, ByteString.EMPTY);
        return new bd2(XChaCha20Poly1305ProtoSerialization.parseParameters(format).getVariant());
    }
}
