/*
 * Static helpers that show a string resource as a toast for the system's short or long duration; a
 * null context is ignored, and then nothing is shown.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.Toast;

/** The app's toast helper: a short or a long toast of a string resource. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showShort(Context context, int resId) {
        if (context != null) Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, int resId) {
        if (context != null) Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
