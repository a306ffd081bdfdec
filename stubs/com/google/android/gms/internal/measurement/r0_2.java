// Stand-in for a Google measurement internal (the measurement SDK is not served). Result receiver that a caller waits on.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class r0_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String value;

    public void a(String result) {
        value = result;
        done.countDown();
    }

    /** Waits up to timeoutMs for the result; null when none came. */
    public String B1(long timeoutMs) {
        try {
            done.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
