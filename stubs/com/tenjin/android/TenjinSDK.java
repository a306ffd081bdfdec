// Stand-in for the Tenjin attribution SDK (not served by any registry): writes each call to logcat
// and reaches no server, so no attribution ever arrives.
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public final class TenjinSDK {
    public enum AppStoreType { googleplay }

    private static final String TAG = "TenjinSDK";

    public static TenjinSDK getInstance(Context context, String apiKey) {
        return new TenjinSDK();
    }

    public void setAppStore(AppStoreType type) {
        Log.i(TAG, "app store " + type);
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        Log.i(TAG, "attribution info requested");
    }

    /** Hands loaded events to the SDK: logged only. */
    public static void a(TenjinSDK sdk, java.util.List<?> events) {
        Log.i(TAG, "events loaded: " + (events == null ? 0 : events.size()));
    }

    public void connect() {
        Log.i(TAG, "connect");
    }
}
