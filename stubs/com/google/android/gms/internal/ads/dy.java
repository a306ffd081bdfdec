// Stand-in for Google Mobile Ads' internal wrapper of NativeAd.OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

public final class dy {
    public final y9.NativeAd.OnNativeAdLoadedListener a;

    public dy(y9.NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
