// Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback.
package ba;

public abstract class AppOpenAdLoadCallback {
    public void onAdFailedToLoad(l9.LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
