// Stand-in for a Google Mobile Ads internal interface (a long-to-long mapping; not served).
package com.google.android.gms.internal.ads;

public interface g_2 {
    long a(long value);
}
