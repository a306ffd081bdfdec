/*
 * Exercises the measurement-service classes against a local Binder instead of a real bound
 * service. The proxy is checked for the transaction codes it sends and for how it parses replies.
 * EventUploadTask is then run once with the proxy bound and once with no service. Finally, the two
 * small task classes are shown to delegate to the host's config function and to the manager's
 * client.
 */
package libcopies;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sa.*;

@RunWith(RobolectricTestRunner.class)
public class MeasurementCopiesTest {
    @Test
    public void serviceProxyAndUploadTask() throws Exception {
        List<Integer> codes = new ArrayList<>();
        // Records every transaction code and answers the way a remote service would: an
        // exception-free reply header, then a string for code 11 or a byte array for code 9.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                // enforceInterface throws if the proxy did not write this interface token first,
                // so a wrong token fails the call rather than passing silently.
                data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService");
                reply.writeNoException();
                if (code == 11) reply.writeString("iid-1");
                if (code == 9) reply.writeByteArray(new byte[] {4, 2});
                return true;
            }
        };
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(service);
        assertEquals("iid-1", proxy.getAppInstanceId(new zzq("app")));
        proxy.logEvent(new zzaw("open"), new zzq("app"));
        // getAppInstanceId uses transaction 11 and logEvent uses transaction 1, in the order they
        // were called.
        assertEquals(List.of(11, 1), codes);

        AppMeasurement host = new AppMeasurement();
        host.logger = new Logger();
        host.uploadQueue = new UploadQueue();
        ServiceConnection conn = new ServiceConnection();
        conn.host = host;
        conn.service = proxy;
        AtomicReference<byte[]> got = new AtomicReference<>();
        // The task sends the event through conn.service and passes the returned bytes to the
        // callback; {4, 2} is only ever written for code 9, so the upload goes through that
        // transaction.
        new EventUploadTask(conn, new zzaw("tap"), "app.id", got::set).run();
        assertArrayEquals(new byte[] {4, 2}, got.get());
        conn.service = null; // no bound service: dropped, the callback still hears (null)
        new EventUploadTask(conn, new zzaw("tap"), "app.id", got::set).run();
        assertNull(got.get());
        // The dropped upload is also reported through host.logger, whose failures field keeps the
        // last message.
        assertEquals("Discarding data. Failed to send event to service to bundle", host.logger.failures.last);

        host.appId = "app.id";
        // The config function joins the app id and the setting name, so the expected result shows
        // that ResultWaiter asked for measurement.requested_setting with host.appId.
        host.config = (id, name) -> id + "/" + name;
        ServiceRef ref = new ServiceRef();
        ref.host = host;
        AtomicReference<Object> result = new AtomicReference<>();
        new ResultWaiter(ref, result).run();
        assertEquals("app.id/measurement.requested_setting", result.get());
        ServiceHolder holder = new ServiceHolder();
        holder.manager.initialized = true;
        // The manager is marked initialized before the call; the client concatenates its three
        // arguments, so "xyz" shows they reach it unchanged and in order.
        holder.manager.client = (a, b, c) -> a + b + c;
        assertEquals("xyz", new ServiceCallTask(holder, "x", "y", "z").call());
    }
}
