package app.ads;

/** The native ad arrived: the slot keeps it, becomes ready and logs the ad's paid events. */
public final class NativeAdLoadedListener implements y9.NativeAd.OnNativeAdLoadedListener {
    public final NativeAdSlot slot;

    public NativeAdLoadedListener(NativeAdSlot slot) {
        this.slot = slot;
    }

    @Override
    public void onNativeAdLoaded(y9.NativeAd nativeAd) {
        slot.nativeAd = nativeAd;
        slot.nativeAdLoaded = true;
        slot.onLoaded();
        slot.responseId = nativeAd.i().a();
        nativeAd.setOnPaidEventListener(new NavPaidEventListener(slot));
    }
}
