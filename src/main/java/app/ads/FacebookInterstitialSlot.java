/*
 * Wraps one Facebook interstitial. adListener turns the SDK's load, error, click, impression and
 * dismiss events into the AdSlot hooks. isReady pairs a 58-minute age limit with the SDK's own
 * loaded check, and show registers the slot with AdManager before displaying the ad. Any exception
 * while showing is printed and returns false.
 */
package app.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adconfig.AdConfig;
import ads.AdManager;
import logging.Logger;

public final class FacebookInterstitialSlot extends AdSlot {
    public InterstitialAd interstitialAd;

    public FacebookInterstitialSlot(String str, AdConfig adConfig) {
        super(str, adConfig);
    }

    @Override
    public final void destroy() {
        // interstitialAd must be non-null here and in isReady, or a NullPointerException is
        // thrown.
        this.interstitialAd.destroy();
    }

    @Override
    public final boolean isReady() {
        // 3480000 ms is 58 minutes. Readiness comes from the SDK's isAdLoaded, not from the ready
        // flag that onLoaded sets.
        return System.currentTimeMillis() - this.loadTime < 3480000L && this.interstitialAd.isAdLoaded();
    }

    @Override
    public final boolean show(Activity activity) {
        try {
            if (isReady()) {
                // The slot is recorded as showing before the SDK call, so an exception thrown by
                // show leaves that record in place and still returns false.
                AdManager.getInstance().setShowingSlot(this);
                // No callback is attached here; events arrive only through adListener if it was
                // registered with the ad.
                this.interstitialAd.show();
                return true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    /**
     * Anonymous listener bound to this slot. Load results reach callback, while click, impression
     * and close reach listener, each through the matching AdSlot method.
     */
    public final InterstitialAdListener adListener = new InterstitialAdListener() {
        @Override
        public final void onAdClicked(Ad ad) {
            Logger.debug("Interstitial ad clicked!");
            FacebookInterstitialSlot.this.onClicked();
        }

        @Override
        public final void onAdLoaded(Ad ad) {
            Logger.debug("Interstitial ad is loaded and ready to be displayed!");
            FacebookInterstitialSlot slot = FacebookInterstitialSlot.this;
            slot.loadTime = System.currentTimeMillis();
            FacebookInterstitialSlot slot2 = FacebookInterstitialSlot.this;
            slot2.onLoaded();
        }

        @Override
        public final void onError(Ad ad, AdError adError) {
            Logger.error("Interstitial ad failed to load: getErrorCode =  " + adError.getErrorCode() + " getErrorMessage = " + adError.getErrorMessage());
            FacebookInterstitialSlot slot = FacebookInterstitialSlot.this;
            // The ad is destroyed first; onLoadFailed then clears ready and passes the SDK error
            // code to callback.
            slot.interstitialAd.destroy();
            slot.onLoadFailed(adError.getErrorCode());
        }

        @Override
        public final void onInterstitialDismissed(Ad ad) {
            Logger.debug("Interstitial ad dismissed.");
            if (FacebookInterstitialSlot.this.listener != null) {
                FacebookInterstitialSlot.this.listener.onAdClosed();
            }
        }

        @Override
        public final void onInterstitialDisplayed(Ad ad) {
            // Display only logs. The impression is counted in onLoggingImpression, so each SDK
            // impression adds one to the stored count.
            Logger.debug("Interstitial ad displayed.");
        }

        @Override
        public final void onLoggingImpression(Ad ad) {
            Logger.debug("Interstitial ad impression logged!");
            FacebookInterstitialSlot.this.onImpression();
        }
    };
}
