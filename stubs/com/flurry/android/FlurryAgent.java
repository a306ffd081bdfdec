// Stand-in for the Flurry analytics SDK (not served by any registry): writes each event to logcat.
package com.flurry.android;

import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
    private FlurryAgent() {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        // Nothing is uploaded, unlike the Flurry SDK, which sends events to its servers.
        Log.i("FlurryAgent", eventId + " " + parameters);
    }
}
