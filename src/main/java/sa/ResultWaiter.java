/*
 * Runnable that, while holding the monitor of a shared AtomicReference, stores the config value
 * for REQUESTED_SETTING under the current id and then wakes one thread waiting on that reference.
 */
package sa;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final ServiceRef source;
    public final AtomicReference result;

    @Override
    public final void run() {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            try {
                AtomicReference target = this.result;
                AppMeasurement measurement = (AppMeasurement) this.source.host;
                target.set(measurement.config.lookup(measurement.getIdProvider().getId(), Constants.REQUESTED_SETTING));
            } finally {
                // notify sits in finally so a waiter wakes even if the lookup throws, and it must
                // stay inside the synchronized block.
                this.result.notify();
            }
        }
    }

    public ResultWaiter(ServiceRef serviceRef, AtomicReference object) {
        this.source = serviceRef;
        this.result = object;
    }
}
