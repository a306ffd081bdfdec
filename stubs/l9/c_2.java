// Stand-in for Google Mobile Ads' AdListener (q = onAdClicked, b = onAdFailedToLoad, c = onAdImpression).
package l9;

public abstract class c_2 {
    public void q() {
    }

    public void b(j_2 loadAdError) {
    }

    public void c() {
    }
}
