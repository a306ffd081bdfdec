// Stand-in for a Google measurement internal (the measurement SDK is not served). The measurement client: keeps its state in memory and runs each task at once.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs each task at once on the caller's thread, then stamps lastActivity; c always gives 25, and
 * f and g ignore their arguments and return copies.
 */
public class m2_2 {
    public String appInstanceId = "";
    public String gmpAppId = "";
    public String screenName;
    public String sessionId;
    public String userId;
    public long lastActivity;
    public Bundle defaultParams = new Bundle();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<Bundle> conditionalProperties = new ArrayList<>();
    public final List<String> events = new ArrayList<>();

    public void b(Runnable task) {
        task.run();
        lastActivity = System.currentTimeMillis();
    }

    public int c(String appId) {
        return 25;
    }

    public long d() {
        return lastActivity;
    }

    public List f(String origin, String name) {
        return new ArrayList<>(conditionalProperties);
    }

    public Map g(String origin, String name, boolean includeInternal) {
        return new HashMap<>(userProperties);
    }

    void log(String origin, String name, Bundle params) {
        events.add(name);
        Log.d("Measurement", origin + " event " + name + " " + params);
    }
}
