// Stand-in for a Google Mobile Ads internal (not served): its shaded codec utility (a profile pattern).
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public final class bz2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");
}
