package app.ads;

import android.os.BaseBundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.internal.client.zzu;

import saver.SaverFragment;
import logging.Logger;
import viewmodels.SaverViewModel;

/**
 * Two owners share this class. Refresh needs a SaverFragment and paid events need a
 * NativeAdSlot; any other owner throws ClassCastException outside the try.
 */
public final class NavPaidEventListener implements l9.OnPaidEventListener, SwipeRefreshLayout.OnRefreshListener {

    // The outer object that owns this listener.
    public final Object owner;

    public NavPaidEventListener(Object obj) {
        this.owner = obj;
    }

    // Invoked when SwipeRefreshLayout
    // triggers a pull-to-refresh event.
    @Override
    public final void onRefresh() {
        SaverFragment fragment = (SaverFragment) this.owner;
        ((SaverViewModel) fragment.viewModelDelegate.getValue()).refresh();
    }

    // Callback invoked when ad impression revenue is reported.
    // Provides details about ad value, currency, and ad network information.
    @Override
    public final void onPaidEvent(l9.AdValue adValue) {
        NativeAdSlot slot = (NativeAdSlot) this.owner;
        // Only logs; a null nativeAd or any other exception is printed and swallowed.
        try {
            int precision = adValue.a;

            // Log ad value information.
            Logger.debug("on paid nav value = " + adValue.c + " currency = " + adValue.b + " precision = " + precision);
            slot.config.getPlacementId();
            zzu info = slot.nativeAd.i().c.a;
            String sourceName = info.e;
            String sourceId = info.f;
            String sourceAdUnitId = info.h;
            String sourceAdUnitName = info.g;
            Logger.debug("on paid nav source name = " + sourceName + " id = " + sourceId + " ins id = " + sourceAdUnitId + " ins name = " + sourceAdUnitName);

            // Retrieve mediation information from response extras.
            BaseBundle extra = slot.nativeAd.i().b();
            // Absent mediation keys come back as null and are logged as "null".
            String mediationGroup = extra.getString("mediation_group_name");
            String testName = extra.getString("mediation_ab_test_name");
            String variant = extra.getString("mediation_ab_test_variant");
            Logger.debug("on paid nav med group name = " + mediationGroup + " abtest name = " + testName + " variant = " + variant);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
