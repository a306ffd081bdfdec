/*
 * Holds one interstitial that is ready while the ad is set, was loaded within four hours and is
 * flagged ready. show registers the slot with AdManager, attaches a fresh InterstitialCallback and
 * calls d with the activity, returning false if not ready or on any exception.
 */
package app.ads;

import android.app.Activity;

import adconfig.AdConfig;
import ads.AdManager;

public final class InterstitialSlot extends AdSlot {

    public n9.InterstitialAd interstitialAd;

    public InterstitialSlot(String str, AdConfig adConfig) {
        super(str, adConfig);
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final boolean isReady() {
        // In milliseconds: 14400000 ms is 4 hours, longer than the 58
        // minutes of the other slots.
        long cacheAge = System.currentTimeMillis() - loadTime;
        // For example, an ad loaded 3 hours ago passes, while one loaded 5 hours ago fails even if
        // ready is still true.
        return this.interstitialAd != null && cacheAge < 14400000L && ready;
    }

    @Override
    public final boolean show(Activity activity) {
        try {
            if (isReady()) {
                AdManager.getInstance().setShowingSlot(this);
                n9.InterstitialAd interstitial = this.interstitialAd;
                if (interstitial != null) {
                    interstitial.c(new InterstitialCallback(this));
                }
                this.interstitialAd.d(activity);
                return true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }
}
