// Stand-in for Google Mobile Ads' shaded Tink KeyTemplate proto (output prefix, value, type URL): a compile shape.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.ProtoKeySerialization.OutputPrefixType;

public abstract class ji2 {
    public abstract OutputPrefixType A();

    public abstract byte[] B();

    public abstract String C();
}
