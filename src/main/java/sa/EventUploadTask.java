/*
 * Runnable that asks the bound measurement service to process one event for an app id, then hands
 * the resulting bytes to the upload queue with the stored callback. When no service is bound or
 * the remote call throws RemoteException, it logs a failure instead, and the callback gets null.
 */
package sa;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaw;

public final class EventUploadTask implements Runnable {
    public final ServiceConnection owner;
    public final zzaw event;
    public final String appId;
    public final com.google.android.gms.internal.measurement.y0_2 callback;

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.y0_2 callback = this.callback;
        ServiceConnection ref = this.owner;
        byte[] bytes = null;
        try {
            MeasurementService service = ref.service;
            if (service == null) {
                Logger logger = ((AppMeasurement) ref.host).logger;
                AppMeasurement.checkLogger(logger);
                logger.failures.log("Discarding data. Failed to send event to service to bundle");
            } else {
                // The event and app id go to the service in one call, and its returned bytes
                // become the result delivered in finally.
                bytes = service.processEvent(this.event, this.appId);
                // Recording service use happens only after processEvent returns without throwing.
                ref.recordServiceUse();
            }
        } catch (RemoteException e) {
            Logger logger = ((AppMeasurement) ref.host).logger;
            AppMeasurement.checkLogger(logger);
            logger.failures.logWithValue(e, "Failed to send event to the service to bundle");
        } finally {
            // The callback always receives the result, which stays null on failure.
            UploadQueue uploadQueue = ((AppMeasurement) ref.host).uploadQueue;
            // The queue is checked before use because delivery runs on every path, including after
            // a failure.
            AppMeasurement.checkComponent(uploadQueue);
            uploadQueue.deliver(callback, bytes);
        }
    }

    public EventUploadTask(ServiceConnection serviceConnection, zzaw event, String appId, com.google.android.gms.internal.measurement.y0_2 callback) {
        this.owner = serviceConnection;
        this.event = event;
        this.appId = appId;
        this.callback = callback;
    }
}
