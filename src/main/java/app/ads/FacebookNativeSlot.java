/*
 * Wraps one Facebook native ad. adListener forwards load, error, click and impression events to
 * the AdSlot hooks, and isReady pairs a 58-minute age limit with the SDK's loaded check. show
 * passes the placement id and placement to NativeIntAd.C instead of displaying the ad itself.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.free.tools.audience.nativeads.full.NativeIntAd;

import adconfig.AdConfig;
import logging.Logger;

public final class FacebookNativeSlot extends AdSlot {
    public NativeAd nativeAd;

    public FacebookNativeSlot(String str, AdConfig adConfig) {
        super(str, adConfig);
    }

    @Override
    public final void destroy() {
        this.nativeAd.destroy();
    }

    @Override
    public final boolean isReady() {
        // As in the interstitial slot, readiness ignores the ready flag, and nativeAd must be set
        // or this throws.
        return System.currentTimeMillis() - this.loadTime < 3480000L && this.nativeAd.isAdLoaded();
    }

    @Override
    public final boolean show(Activity activity) {
        if (isReady()) {
            // Unlike the full-screen slots, there is no AdManager registration or exception
            // handling here, and a false return sends no failure event.
            NativeIntAd.C(activity, this.adPlaceId, this.config.getPlacementId());
            return true;
        }
        return false;
    }

    public final NativeAdListener adListener = new NativeAdListener() {
        @Override
        public final void onAdClicked(Ad ad) {
            Logger.debug("Native ad clicked!");
            FacebookNativeSlot.this.onClicked();
        }

        @Override
        public final void onAdLoaded(Ad ad) {
            Logger.debug("Native ad is loaded and ready to be displayed!");
            FacebookNativeSlot slot = FacebookNativeSlot.this;
            slot.loadTime = System.currentTimeMillis();
            FacebookNativeSlot slot2 = FacebookNativeSlot.this;
            slot2.onLoaded();
        }

        @Override
        public final void onError(Ad ad, AdError adError) {
            Logger.error("Native ad failed to load: " + adError.getErrorMessage());
            FacebookNativeSlot slot = FacebookNativeSlot.this;
            // The native ad is not destroyed on error; only ready is cleared and the SDK error
            // code is passed on.
            slot.onLoadFailed(adError.getErrorCode());
        }

        @Override
        public final void onLoggingImpression(Ad ad) {
            Logger.debug("Native ad impression logged!");
            FacebookNativeSlot.this.onImpression();
        }

        @Override
        public final void onMediaDownloaded(Ad ad) {
            Logger.debug("Native ad finished downloading all assets.");
        }
    };
}
