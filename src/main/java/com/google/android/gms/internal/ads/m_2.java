package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.Toast;

/** The app's toast helper (shrunk name). */
public final class m_2 {
    /** Short toast of a string resource. */
    public static void p(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
