// Stand-in for Google Mobile Ads' RewardedAdLoadCallback.
package u9;

public abstract class RewardedAdLoadCallback {
    public void onAdFailedToLoad(l9.LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
