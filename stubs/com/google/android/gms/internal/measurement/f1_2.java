// Stand-in for a Google measurement internal (the measurement SDK is not served). Task setting default event parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class f1_2 implements Runnable {
    final m2_2 client;
    final Bundle params;

    public f1_2(m2_2 client, Bundle params) {
        this.client = client;
        this.params = params;
    }

    @Override
    public void run() {
        client.defaultParams = params == null ? new Bundle() : new Bundle(params);
    }
}
