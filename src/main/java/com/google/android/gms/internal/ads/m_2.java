package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.Toast;

/** The app's short toast of a string resource; a null context shows nothing. */
public final class m_2 {
    private m_2() {
    }

    public static void p(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
