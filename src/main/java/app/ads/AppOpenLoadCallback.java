/*
 * Stores an app-open ad in its AppOpenSlot when loading succeeds, or reports the error's a field
 * and clears the ad when loading fails.
 */
package app.ads;

public final class AppOpenLoadCallback extends ba.AppOpenAdLoadCallback {
    public final AppOpenSlot slot;

    public AppOpenLoadCallback(AppOpenSlot share) {
        super();
        this.slot = share;
    }

    @Override
    public final void onAdFailedToLoad(l9.LoadAdError adError) {
        AppOpenSlot share = slot;
        share.onLoadFailed(adError.a);
        share.appOpenAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        ba.AppOpenAd appOpenAd = (ba.AppOpenAd) obj;
        AppOpenSlot share = slot;
        // Set before onLoaded so the slot already holds the ad when its load callback fires.
        share.appOpenAd = appOpenAd;
        share.onLoaded();
        share.responseId = share.appOpenAd.a().a();
    }
}
