// Stands in for a Google Mobile Ads internal factory interface (shrunk name q32).
package com.google.android.gms.internal.ads;

public interface q32 {
    Object b_6();
}
