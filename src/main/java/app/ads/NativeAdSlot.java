/*
 * Loads and tracks one native ad through an AdLoader. loadAd builds the loader for the config's
 * placement id and attaches a NativeAdLoadedListener, native options and an AdListener that
 * forwards click, failure and impression to the AdSlot hooks. It then starts the request and
 * notifies callback. show hands off to NativeAdIntAd.C when ready and otherwise reports code -600
 * to the listener.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.text.TextUtils;

import com.free.tools.audience.nativeads.full.NativeIntAd;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.i40;
import com.google.android.gms.internal.ads.zzbek;

import java.util.Locale;

import adconfig.AdConfig;
import adevents.AdEventHandler;
import logging.Logger;
import r9.g0_2;
import r9.o3_2;
import util.AppContext;

public final class NativeAdSlot extends AdSlot {

    public y9.NativeAd nativeAd;
    public l9.AdLoader adLoader;
    /**
     * Drives isReady together with loadTime; onLoaded does not touch it.
     */
    public boolean nativeAdLoaded;

    public NativeAdSlot(String adPlaceId, AdConfig adConfig) {
        super(adPlaceId, adConfig);
        // The constructor writes "adv_nav" into the AdConfig it is given. adConfig must therefore
        // be non-null, and every other reference to that config sees the changed type.
        adConfig.type = "adv_nav";
    }

    @Override
    public final boolean show(Activity activity) {
        // Readiness depends on nativeAdLoaded and the 58-minute age, not on the ready flag set by
        // onLoaded.
        if (isReady()) {
            NativeIntAd.C(activity, this.adPlaceId, this.config.getPlacementId());
            return true;
        }
        AdEventHandler listener = this.listener;
        if (listener != null) {
            listener.onAdShowFailed(-600);
        }
        return false;
    }

    @Override
    public final void destroy() {
        y9.NativeAd ad = this.nativeAd;
        // Guarded so that calling destroy before any ad has arrived does nothing.
        if (ad != null) {
            ad.a();
        }
    }

    @Override
    public final boolean isReady() {
        return System.currentTimeMillis() - loadTime < 3480000L && nativeAdLoaded;
    }


    public final void loadAd() {
        l9.AdLoader.Builder loader = new l9.AdLoader.Builder(AppContext.get(), this.config.getPlacementId());
        g0_2 delegate = loader.b;
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
        // Each delegate call catches RemoteException and only logs it, so loading continues
        // without the step that failed.
        try {
            delegate.V1(new dy(loadedListener));
        } catch (RemoteException e) {
            i40.h("Failed to add google native ad listener", e);
        }
        l9.VideoOptions.Builder videoOptionsBuilder = new l9.VideoOptions.Builder();
        l9.VideoOptions videoOptions = new l9.VideoOptions(videoOptionsBuilder);
        // The placement flips with the layout direction and with the full styles.
        boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        // For example, in a left-to-right locale with style 2 and config style "full", placement
        // is 0, while style 1 gives 1. In a right-to-left locale the two results swap to 1 and 0.
        int placement = isRtl
                ? ((this.style == 2 || this.style == 3 || this.style == 0) && TextUtils.equals(this.config.style, "full")
                ? 1 : 0)
                : ((this.style == 2 || this.style == 3 || this.style == 0) && TextUtils.equals(this.config.style, "full") ? 0 : 1);
        try {
            delegate.T1(new zzbek(4, false, -1, false, placement, new zzfl(videoOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            i40.h("Failed to specify native ad options", e);
        }
        l9.AdListener adListener = new l9.AdListener() {
            @Override
            public final void onAdClicked() {
                NativeAdSlot.this.onClicked();
            }

            @Override
            public final void onAdFailedToLoad(l9.LoadAdError loadAdError) {
                NativeAdSlot.this.onLoadFailed(loadAdError.a);
            }

            @Override
            public final void onAdImpression() {
                Logger.debug("on native adv impression");
                NativeAdSlot.this.onImpression();
            }
        };
        try {
            delegate.P1(new o3_2(adListener));
        } catch (RemoteException e) {
            i40.h("Failed to set AdListener.", e);
        }
        // The loader is built only after the listener, options and ad listener are set on its
        // delegate, so all of them apply to this request.
        this.adLoader = loader.a();
        this.adLoader.loadAd(new l9.AdRequest(new l9.AdRequest.Builder()));
        // callback receives onLoadStarted after the request is issued, not before.
        notifyLoadStarted();
    }
}
