// Stand-in for Google Mobile Ads' AdListener (q = onAdClicked, c = onAdImpression).
package l9;

public abstract class AdListener {
    public void q() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void c() {
    }
}
