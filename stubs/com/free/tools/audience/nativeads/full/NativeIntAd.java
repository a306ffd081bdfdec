// Stand-in for the maker's full-screen native ad screen: the placeholder is shown (its impression reported) and closed at once.
package com.free.tools.audience.nativeads.full;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.MainThread;

public final class NativeIntAd {
    private NativeIntAd() {
    }

    public static void C(Activity activity, String adPlaceId, String placementId) {
        Log.i("Ads", "native full-screen ad place = " + adPlaceId + " unit = " + placementId);
        MainThread.nativeShown(placementId);
    }
}
