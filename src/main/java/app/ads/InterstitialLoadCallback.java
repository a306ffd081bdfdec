/*
 * Stores the loaded interstitial in its InterstitialSlot, marks the slot ready and then sets
 * responseId from the ad. On failure it reports the error's a field and clears the ad, which makes
 * isReady false.
 */
package app.ads;

public final class InterstitialLoadCallback extends n9.InterstitialAd.InterstitialAdLoadCallback {

    public final InterstitialSlot slot;

    public InterstitialLoadCallback(InterstitialSlot slot) {
        super();
        this.slot = slot;
    }

    @Override
    public final void onAdFailedToLoad(l9.LoadAdError loadAdError) {
        InterstitialSlot slot = this.slot;
        slot.onLoadFailed(loadAdError.a);
        slot.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        n9.InterstitialAd interstitial = (n9.InterstitialAd) obj;
        InterstitialSlot slot = this.slot;
        slot.interstitialAd = interstitial;
        slot.onLoaded();
        slot.responseId = slot.interstitialAd.a().a();
    }
}
