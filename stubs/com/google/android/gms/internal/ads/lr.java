// Stand-in for a Google Mobile Ads internal (not served): an object the consumer callback pokes.
package com.google.android.gms.internal.ads;

public interface lr {
    void zzc();
}
