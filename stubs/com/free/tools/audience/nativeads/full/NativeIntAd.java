// Stand-in for the maker's full-screen native ad screen: the placeholder is shown and closed at once (logged only).
package com.free.tools.audience.nativeads.full;

import android.app.Activity;
import android.util.Log;

public final class NativeIntAd {
    private NativeIntAd() {
    }

    public static void C(Activity activity, String adPlaceId, String placementId) {
        Log.i("Ads", "native full-screen ad place = " + adPlaceId + " unit = " + placementId);
    }
}
