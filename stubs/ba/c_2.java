// Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback (e = onAdFailedToLoad, f = onAdLoaded).
package ba;

public abstract class c_2 {
    public void e(l9.j_2 loadAdError) {
    }

    public void f(Object ad) {
    }
}
