// Stand-in helper for Google Mobile Ads: the stand-ins deliver every answer on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable r) {
        HANDLER.post(r);
    }

    /** The stand-in's answer to an ad request: an empty unit id fails with code 1 (invalid request). */
    public static boolean fills(String unitId) {
        return unitId != null && !unitId.isEmpty();
    }
}
