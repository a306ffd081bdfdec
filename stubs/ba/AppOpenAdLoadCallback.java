// Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback (f = onAdLoaded).
package ba;

public abstract class AppOpenAdLoadCallback {
    public void onAdFailedToLoad(l9.LoadAdError loadAdError) {
    }

    public void f(Object ad) {
    }
}
