package app.ads;

public final class InterstitialLoadCallback extends n9.a_2.a_3 {

    public final InterstitialSlot slot;

    public InterstitialLoadCallback(InterstitialSlot slot) {
        super();
        this.slot = slot;
    }

    @Override
    public final void e(l9.j_2 loadAdError) {
        InterstitialSlot slot = this.slot;
        // Ready is cleared before the ad is dropped, so isReady fails on both of its checks.
        slot.onLoadFailed(loadAdError.a);
        slot.interstitialAd = null;
    }

    @Override
    public final void f(Object obj) {
        n9.a_2 interstitial = (n9.a_2) obj;
        InterstitialSlot slot = this.slot;
        // The ad is stored before onLoaded, and responseId is read after it.
        slot.interstitialAd = interstitial;
        slot.onLoaded();
        slot.responseId = slot.interstitialAd.a().a();
    }
}
