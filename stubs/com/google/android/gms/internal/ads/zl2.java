// Stand-in for the shaded protobuf InvalidProtocolBufferException: protobuf's, rethrown under the name the copies catch.
package com.google.android.gms.internal.ads;

import com.google.protobuf.InvalidProtocolBufferException;

public final class zl2 extends InvalidProtocolBufferException {
    zl2(InvalidProtocolBufferException cause) {
        super(cause);
    }
}
