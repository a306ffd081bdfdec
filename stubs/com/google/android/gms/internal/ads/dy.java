// Stand-in for Google Mobile Ads' internal wrapper of NativeAd.OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

public final class dy {
    public final y9.a_2.OnNativeAdLoadedListener a;

    public dy(y9.a_2.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
