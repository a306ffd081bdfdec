// Stand-in for Google Mobile Ads' internal video options parcel.
package com.google.android.gms.ads.internal.client;

public final class zzfl {
    public final l9.r a;

    public zzfl(l9.r videoOptions) {
        a = videoOptions;
    }
}
