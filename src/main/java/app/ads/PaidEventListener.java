/*
 * One class with two uses that depend on the type of owner. As a refresh listener it treats owner
 * as a SaverFragment and launches a SaverLoadTask in the view model's scope. As a paid-event
 * listener it treats owner as a RewardedSlot and logs the value, ad source and mediation details
 * of the rewarded ad's response. Any other owner makes the cast throw before the try block.
 */
package app.ads;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.internal.client.zzu;

import saver.SaverFragment;
import logging.Logger;
import viewmodels.SaverLoadTask;
import viewmodels.SaverViewModel;

public final class PaidEventListener implements l9.OnPaidEventListener, SwipeRefreshLayout.OnRefreshListener {

    // The outer object that owns this listener.
    public final Object owner;

    public PaidEventListener(Object obj) {
        this.owner = obj;
    }

    // Invoked when SwipeRefreshLayout
    // triggers a pull-to-refresh event.
    @Override
    public final void onRefresh() {
        SaverFragment fragment = (SaverFragment) this.owner;
        SaverViewModel viewModel = (SaverViewModel) fragment.viewModelDelegate.getValue();
        // Launched in viewModelScope with default start, so the load runs as a coroutine tied to
        // the view model and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SaverLoadTask(viewModel, null));
    }

    // Callback invoked when ad impression revenue is reported.
    // Provides details about ad value, currency, and ad network information.
    @Override
    public final void onPaidEvent(l9.AdValue adValue) {
        RewardedSlot slot = (RewardedSlot) this.owner;
        // Everything after the cast is inside the try, so a null rewardedAd or missing response
        // info is printed and the event dropped instead of thrown.
        try {
            int precision = adValue.a;

            // Log ad value information.
            Logger.debug("on paid value = " + adValue.c + " currency = " + adValue.b + " precision = " + precision);
            slot.rewardedAd.a();
            zzu info = slot.rewardedAd.b().c.a;
            String sourceName = info.e;
            String sourceId = info.f;
            String sourceAdUnitId = info.h;
            String sourceAdUnitName = info.g;
            Logger.debug("on paid source name = " + sourceName + " id = " + sourceId + " ins id = " + sourceAdUnitId + " ins name = " + sourceAdUnitName);

            // Retrieve mediation information from response extras.
            BaseBundle extra = slot.rewardedAd.b().b();
            // A missing extras key gives null, and the log then prints "null" for it.
            String mediationGroup = extra.getString("mediation_group_name");
            String testName = extra.getString("mediation_ab_test_name");
            String variant = extra.getString("mediation_ab_test_variant");
            Logger.debug("on paid med group name = " + mediationGroup + " abtest name = " + testName + " variant = " + variant);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
