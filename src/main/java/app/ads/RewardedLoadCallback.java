/*
 * Stores a loaded rewarded ad in its RewardedSlot, passes a new PaidEventListener owning the slot
 * to f, marks the slot ready and sets responseId. On failure it reports the error's a field and
 * clears the ad.
 */
package app.ads;

public final class RewardedLoadCallback extends u9.RewardedAdLoadCallback {

    public final RewardedSlot slot;

    public RewardedLoadCallback(RewardedSlot slot) {
        super();
        this.slot = slot;
    }

    @Override
    public final void onAdFailedToLoad(l9.LoadAdError loadAdError) {
        slot.onLoadFailed(loadAdError.a);
        slot.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        u9.RewardedAd rewardedFullAd = (u9.RewardedAd) obj;
        slot.rewardedAd = rewardedFullAd;
        rewardedFullAd.f(new PaidEventListener(slot));
        slot.onLoaded();
        slot.responseId = slot.rewardedAd.b().a();
    }
}
