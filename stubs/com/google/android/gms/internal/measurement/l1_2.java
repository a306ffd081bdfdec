// Stand-in for a Google measurement internal (the measurement SDK is not served). Task clearing a conditional user property.
package com.google.android.gms.internal.measurement;

public class l1_2 implements Runnable {
    final m2_2 client;
    final String name;

    public l1_2(m2_2 client, String name) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        client.conditionalProperties.removeIf(b -> name != null && name.equals(b.getString("name")));
    }
}
