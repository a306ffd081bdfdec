// Stand-in for Google Mobile Ads' internal native ad options parcel (NativeAdOptions).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzfl;

public final class zzbek {
    public final int adChoicesPlacement;

    public zzbek(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean multipleImages,
                 int adChoicesPlacement, zzfl videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
                 int swipeGestureDirection, boolean tapsAllowed) {
        // This stub keeps only adChoicesPlacement, while the SDK's parcel keeps every option
        // passed in.
        this.adChoicesPlacement = adChoicesPlacement;
    }
}
