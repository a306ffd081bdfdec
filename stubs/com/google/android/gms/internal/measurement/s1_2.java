// Stand-in for a Google measurement internal (the measurement SDK is not served). Task answering the client's sessionId.
package com.google.android.gms.internal.measurement;

public class s1_2 implements Runnable {
    final m2_2 client;
    final r0_2 result;

    public s1_2(m2_2 client, r0_2 result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        result.a(client.sessionId);
    }
}
