// Stand-in for a Google Mobile Ads internal (not served): a JavaScript engine session.
package com.google.android.gms.internal.ads;

public interface zt {
}
