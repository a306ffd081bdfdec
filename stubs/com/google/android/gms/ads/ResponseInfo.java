// Stand-in for Google Mobile Ads' ResponseInfo (shrunk members: a() = getResponseId, b() = getResponseExtras, c = adapter info).
package com.google.android.gms.ads;

import android.os.Bundle;

public final class ResponseInfo {
    public final AdapterResponseInfo c = new AdapterResponseInfo();
    /**
     * This id is never null, unlike the SDK's response id, which comes from the ad response and
     * can be null.
     */
    private final String responseId = "placeholder-" + System.nanoTime();

    public String a() {
        return responseId;
    }

    public Bundle b() {
        return new Bundle();
    }
}
