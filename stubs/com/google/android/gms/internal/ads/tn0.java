// Stands in for a Google Mobile Ads internal type (shrunk name tn0) with one callback.
package com.google.android.gms.internal.ads;

public class tn0 {
    public void zzg() {
    }
}
