// Stand-in for a Google measurement internal (the measurement SDK is not served). Task setting a conditional user property.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class g1 implements Runnable {
    final m2_2 client;
    final String name;
    final String triggerEvent;
    final Bundle params;

    public g1(m2_2 client, String name, String triggerEvent, Bundle params) {
        this.client = client;
        this.name = name;
        this.triggerEvent = triggerEvent;
        this.params = params;
    }

    @Override
    public void run() {
        Bundle b = params == null ? new Bundle() : new Bundle(params);
        b.putString("name", name);
        b.putString("trigger_event_name", triggerEvent);
        client.conditionalProperties.add(b);
    }
}
