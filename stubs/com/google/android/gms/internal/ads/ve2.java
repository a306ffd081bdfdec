// Stand-in for Google Mobile Ads' shaded Tink ProtoKeySerialization (type URL, value, output prefix, id): a compile shape.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.ProtoKeySerialization.OutputPrefixType;

public abstract class ve2 extends af2 {
    public String a;
    public byte[] c;
    public OutputPrefixType e;
    public Integer f;
}
