package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.Toast;

/** The app's toast helper: p = short toast, o = long toast of a string resource. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void p(Context context, int resId) {
        if (context != null) Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void o(Context context, int resId) {
        if (context != null) Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
