// Stand-in for Google Mobile Ads' shaded Tink XChaCha20Poly1305KeyFormat proto: Tink's proto message, parsed by protobuf.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ej2 {
    final XChaCha20Poly1305KeyFormat proto;

    ej2(XChaCha20Poly1305KeyFormat proto) {
        this.proto = proto;
    }

    public static ej2 z(byte[] bytes, ExtensionRegistryLite registry) throws zl2 {
        try {
            return new ej2(XChaCha20Poly1305KeyFormat.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            // The parse failure comes back wrapped as zl2, not thrown directly as by the shaded
            // parser.
            throw new zl2(e);
        }
    }

    public int w() {
        return proto.getVersion();
    }
}
