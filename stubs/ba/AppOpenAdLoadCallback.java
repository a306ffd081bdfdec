// Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback (e = onAdFailedToLoad, f = onAdLoaded).
package ba;

public abstract class AppOpenAdLoadCallback {
    public void e(l9.LoadAdError loadAdError) {
    }

    public void f(Object ad) {
    }
}
