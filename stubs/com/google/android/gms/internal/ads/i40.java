// Stand-in for Google Mobile Ads' internal logger (h = error with a throwable).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class i40 {
    private i40() {
    }

    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
