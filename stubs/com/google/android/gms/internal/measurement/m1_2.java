// Stand-in for a Google measurement internal (the measurement SDK is not served). Task setting the user id.
package com.google.android.gms.internal.measurement;

public class m1_2 implements Runnable {
    final m2_2 client;
    final String id;

    public m1_2(m2_2 client, String id) {
        this.client = client;
        this.id = id;
    }

    @Override
    public void run() {
        client.userId = id;
    }
}
