// Stand-in for a Google Mobile Ads internal (not served): the codec score provider of its shaded media library.
package com.google.android.gms.internal.ads;

public interface az2 {
    int c_5(Object codecInfo);
}
