// Stand-in for Google Mobile Ads' shaded Tink (not served): a key template (type URL, value bytes, output prefix).
package com.google.android.gms.internal.ads;

public class ji2 {
    final String typeUrl;
    final byte[] value;
    final Object prefix;

    public ji2(String typeUrl, byte[] value, Object prefix) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.prefix = prefix;
    }

    public Object A() {
        return prefix;
    }

    public byte[] B() {
        return value;
    }

    public String C() {
        return typeUrl;
    }
}
