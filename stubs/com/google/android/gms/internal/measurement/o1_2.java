// Stand-in for a Google measurement internal (the measurement SDK is not served). Task answering the client's screenName.
package com.google.android.gms.internal.measurement;

public class o1_2 implements Runnable {
    final m2_2 client;
    final r0_2 result;

    public o1_2(m2_2 client, r0_2 result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.a(client.screenName);
    }
}
