// Stands in for a Google Mobile Ads internal consumer interface (shrunk name dp0).
package com.google.android.gms.internal.ads;

public interface dp0 {
    void c(Object target);
}
