package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/** The app's toast helper (under its shrunk name): a short toast of a string resource. */
public final class m_2 {
    private m_2() {
    }

    public static void p(Context context, int resId) {
        if (context == null) return;
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void o(Activity activity, int resId) {
        p(activity, resId);
    }
}
