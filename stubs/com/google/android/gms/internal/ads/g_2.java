// Stands in for a Google Mobile Ads internal interface (shrunk name g): a long mapping.
package com.google.android.gms.internal.ads;

public interface g_2 {
    long a(long value);
}
