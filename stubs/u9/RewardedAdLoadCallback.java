// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (f = onAdLoaded).
package u9;

public abstract class RewardedAdLoadCallback {
    public void onAdFailedToLoad(l9.LoadAdError loadAdError) {
    }

    public void f(Object ad) {
    }
}
