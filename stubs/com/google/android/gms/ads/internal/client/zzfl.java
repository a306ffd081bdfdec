// Stand-in for Google Mobile Ads' internal video options parcel.
package com.google.android.gms.ads.internal.client;

public final class zzfl {
    public final l9.VideoOptions a;

    public zzfl(l9.VideoOptions videoOptions) {
        a = videoOptions;
    }
}
