// Stand-in helper for Google Mobile Ads: the stand-ins deliver every answer on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<String, Runnable> NATIVE_IMPRESSIONS = new HashMap<>();

    private MainThread() {
    }

    public static void post(Runnable r) {
        HANDLER.post(r);
    }

    /** Keeps what a loaded native ad of this unit reports once it is shown. */
    public static void onNativeShown(String unitId, Runnable impression) {
        NATIVE_IMPRESSIONS.put(unitId, impression);
    }

    /** A native ad of this unit was put on screen: its impression is reported on the main looper. */
    public static void nativeShown(String unitId) {
        Runnable impression = NATIVE_IMPRESSIONS.remove(unitId);
        if (impression != null) post(impression);
    }

    /** The stand-in's answer to an ad request: an empty unit id fails with code 1 (invalid request). */
    public static boolean fills(String unitId) {
        return unitId != null && !unitId.isEmpty();
    }
}
