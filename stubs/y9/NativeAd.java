// Stand-in for Google Mobile Ads' NativeAd (a = destroy, i = getResponseInfo) and its OnNativeAdLoadedListener.
package y9;

import com.google.android.gms.ads.ResponseInfo;

public final class NativeAd {
    private final ResponseInfo info = new ResponseInfo();

    public void a() {
    }

    public ResponseInfo i() {
        return info;
    }

    /**
     * The listener is dropped, so no paid event arrives, unlike the SDK.
     */
    public void setOnPaidEventListener(l9.OnPaidEventListener listener) {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
