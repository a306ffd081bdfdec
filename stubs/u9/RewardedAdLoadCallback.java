// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (e = onAdFailedToLoad, f = onAdLoaded).
package u9;

public abstract class RewardedAdLoadCallback {
    public void e(l9.LoadAdError loadAdError) {
    }

    public void f(Object ad) {
    }
}
