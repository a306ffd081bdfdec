// Stand-in for a Google measurement internal (the measurement SDK is not served). Task answering the client's gmpAppId.
package com.google.android.gms.internal.measurement;

public class r1_2 implements Runnable {
    final m2_2 client;
    final r0_2 result;

    public r1_2(m2_2 client, r0_2 result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.a(client.gmpAppId);
    }
}
