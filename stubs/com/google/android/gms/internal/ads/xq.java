// Stand-in for a Google Mobile Ads internal (not served): a JavaScript event handler.
package com.google.android.gms.internal.ads;

public interface xq {
}
