/*
 * Holds one rewarded ad that is ready for 58 minutes after load while the ready flag holds. show
 * registers the slot with AdManager, attaches a fresh RewardedCallback and calls g with the
 * activity, returning false if not ready or on any exception.
 */
package app.ads;

import android.app.Activity;

import adconfig.AdConfig;
import ads.AdManager;

public final class RewardedSlot extends AdSlot {

    public u9.RewardedAd rewardedAd;

    public RewardedSlot(String str, AdConfig adConfig) {
        super(str, adConfig);
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final boolean isReady() {
        // Unlike InterstitialSlot, rewardedAd is not checked here; readiness rests on ready, which
        // the failure path clears.
        return System.currentTimeMillis() - loadTime < 3480000L && ready;
    }

    @Override
    public final boolean show(Activity activity) {
        try {
            if (isReady()) {
                AdManager.getInstance().setShowingSlot(this);
                u9.RewardedAd rewarded = rewardedAd;
                if (rewarded != null) {
                    rewarded.d(new RewardedCallback(this));
                }
                rewardedAd.g(activity);
                return true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }
}
