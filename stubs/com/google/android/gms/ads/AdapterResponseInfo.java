// Stand-in for Google Mobile Ads' AdapterResponseInfo (a = the internal zzu with the ad source names).
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zzu;

public final class AdapterResponseInfo {
    public final zzu a = new zzu();
}
