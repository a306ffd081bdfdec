// Stand-in for Google Mobile Ads' shaded Tink (not served): a proto key serialization (type URL, value, output prefix, id).
package com.google.android.gms.internal.ads;

public class ve2 extends af2 {
    public final String a;
    public final byte[] c;
    public final Object e;
    public final Integer f;

    public ve2(String typeUrl, byte[] value, Object prefix, Integer id) {
        this.a = typeUrl;
        this.c = value;
        this.e = prefix;
        this.f = id;
    }
}
