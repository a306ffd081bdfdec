// Stand-in for a Google Mobile Ads internal (not served): a marker interface.
package com.google.android.gms.internal.ads;

public interface x40 {
}
