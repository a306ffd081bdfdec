// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (e = onAdFailedToLoad, f = onAdLoaded).
package u9;

public abstract class b_2 {
    public void e(l9.j_2 loadAdError) {
    }

    public void f(Object ad) {
    }
}
