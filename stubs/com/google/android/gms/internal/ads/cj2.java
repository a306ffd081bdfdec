// Stand-in for Google Mobile Ads' shaded Tink XChaCha20Poly1305Key proto: Tink's proto message, parsed by protobuf.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class cj2 {
    final XChaCha20Poly1305Key proto;

    cj2(XChaCha20Poly1305Key proto) {
        this.proto = proto;
    }

    public static cj2 z(byte[] bytes, ExtensionRegistryLite registry) throws zl2 {
        try {
            return new cj2(XChaCha20Poly1305Key.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            // Protobuf's failure is rethrown as a new zl2 holding it as cause, whereas the shaded
            // parser throws its own exception.
            throw new zl2(e);
        }
    }

    public int w() {
        return proto.getVersion();
    }

    public Bytes A() {
        return new Bytes(proto.getKeyValue());
    }

    /** The shaded ByteString: f is toByteArray. */
    public static final class Bytes {
        final ByteString value;

        Bytes(ByteString value) {
            this.value = value;
        }

        public byte[] f() {
            return value.toByteArray();
        }
    }
}
