// Stand-in for a Google Mobile Ads internal (not served): its shaded util (the SDK level).
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class uy1 {
    public static int a = Build.VERSION.SDK_INT;
}
