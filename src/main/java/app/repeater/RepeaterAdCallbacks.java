/*
 * Implements three listener interfaces in one object. An ad event shows the "home" placement
 * through the AdManager singleton, a Bundle is turned back into an AdRequest, and a boolean
 * callback can switch on the shared AdFlags.featureEnabled flag.
 */
package app.repeater;

import android.os.Bundle;

import ads.AdManager;

import com.facebook.internal.s_2;
import com.free.tools.audience.nativeads.small.NativeAdView;
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;

import app.ui.listeners.AdRequest;
import app.ui.listeners.AdRequestKeys;

import app.tracking.AdFlags;

import util.Preconditions;

public final class RepeaterAdCallbacks implements NativeAdView.NativeAdListener2, s_2.a_2, AdRequest.AdRequestListener {
    @Override
    public final void onAdEvent() {
        int i = RepeaterActivity.INIT_MARKER;
        AdManager.getInstance().showAd(null, "home", null);
    }

    @Override
    public final AdRequest fromBundle(Bundle bundle) {
        // Missing int keys read as 0, and a missing label reads as null.
        int i = bundle.getInt(AdRequestKeys.KEY_KIND, 0);
        int i2 = bundle.getInt(AdRequestKeys.KEY_FIRST, 0);
        int i3 = bundle.getInt(AdRequestKeys.KEY_SECOND, 0);
        String string = bundle.getString(AdRequestKeys.KEY_LABEL);
        AdRequestKeys.AdRequestBuilder adRequestBuilder = new AdRequestKeys.AdRequestBuilder(i);
        adRequestBuilder.first = i2;
        adRequestBuilder.second = i3;
        // The condition is false only when the kind is 0 and a label is present. Kind 0 with no
        // label passes, and so does any nonzero kind with or without a label.
        Preconditions.checkArgument(i != 0 || string == null);
        adRequestBuilder.label = string;
        return adRequestBuilder.build();
    }

    @Override
    public final void f(boolean z) {
        // false leaves the flag as it was, so once it is set true it is never cleared here.
        if (z) {
            AdFlags.featureEnabled = true;
        }
    }
}
