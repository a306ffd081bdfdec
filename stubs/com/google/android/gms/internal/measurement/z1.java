// Stand-in for a Google measurement internal (the measurement SDK is not served). Task logging an event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class z1 implements Runnable {
    final m2_2 client;
    final String origin;
    final String name;
    final Bundle params;

    public z1(m2_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.log(origin, name, params);
    }
}
