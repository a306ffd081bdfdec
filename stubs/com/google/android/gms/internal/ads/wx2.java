// Stand-in for a Google Mobile Ads internal (not served): a consumer callback.
package com.google.android.gms.internal.ads;

public interface wx2 {
    void c(Object value);
}
