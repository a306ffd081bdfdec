// Stand-in for Google Mobile Ads' AdListener (q = onAdClicked, b = onAdFailedToLoad, c = onAdImpression).
package l9;

public abstract class AdListener {
    public void q() {
    }

    public void b(LoadAdError loadAdError) {
    }

    public void c() {
    }
}
