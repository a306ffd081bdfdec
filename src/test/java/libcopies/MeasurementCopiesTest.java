package libcopies;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.MeasurementBridge;
import sa.AppMeasurement;
import sa.EventUploadTask;
import sa.Logger;
import sa.MeasurementServiceProxy;
import sa.NullValueLookup;
import sa.ResultWaiter;
import sa.ServiceCallTask;
import sa.ServiceConnection;
import sa.ServiceHolder;
import sa.ServiceRef;
import sa.UploadQueue;

@RunWith(RobolectricTestRunner.class)
public class MeasurementCopiesTest {
    /** A local service: answers app-instance-id (11) and process-event (9) calls, records codes. */
    static final class FakeService extends Binder {
        final List<Integer> codes = new ArrayList<>();
        final List<String> args = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            codes.add(code);
            data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if (data.readInt() == 1) args.add(data.readString());
            reply.writeNoException();
            if (code == 11) reply.writeString("iid-1");
            if (code == 9) {
                args.add(data.readString());
                reply.writeByteArray(new byte[] {4, 2});
            }
            return true;
        }
    }

    @Test
    public void serviceProxyWritesArgumentsInOrderAndReadsReplies() throws Exception {
        FakeService service = new FakeService();
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(service);
        assertEquals("iid-1", proxy.getAppInstanceId(new zzq("app")));
        proxy.logEvent(new zzaw("open"), new zzq("app"));
        assertArrayEquals(new byte[] {4, 2}, proxy.processEvent(new zzaw("tap"), "app.id"));
        assertEquals(List.of(11, 1, 9), service.codes);
        assertEquals(List.of("app", "open", "tap", "app.id"), service.args);

        // the upload task hands the bundled bytes to the callback and records the use
        AppMeasurement host = new AppMeasurement();
        host.logger = new Logger();
        host.uploadQueue = new UploadQueue();
        ServiceConnection conn = new ServiceConnection();
        conn.host = host;
        conn.service = proxy;
        AtomicReference<byte[]> got = new AtomicReference<>();
        new EventUploadTask(conn, new zzaw("tap"), "app.id", got::set).run();
        assertArrayEquals(new byte[] {4, 2}, got.get());
        assertEquals(1, conn.uses);
        // without a bound service the event is dropped, and the callback still hears (null)
        conn.service = null;
        got.set(new byte[1]);
        new EventUploadTask(conn, new zzaw("tap"), "app.id", got::set).run();
        assertNull(got.get());
        assertEquals("Discarding data. Failed to send event to service to bundle", host.logger.failures.last);
    }

    @Test
    public void lookupsAndQueries() throws Exception {
        AppMeasurement host = new AppMeasurement();
        host.appId = "app.id";
        host.config = (id, name) -> id + "/" + name;
        ServiceRef ref = new ServiceRef();
        ref.host = host;
        AtomicReference<Object> result = new AtomicReference<>();
        new ResultWaiter(ref, result).run();
        assertEquals("app.id/measurement.requested_setting", result.get());
        assertNull(NullValueLookup.INSTANCE.lookup("a", "b"));

        ServiceHolder holder = new ServiceHolder();
        holder.manager.client = (a, b, c) -> a + b + c;
        try {
            new ServiceCallTask(holder, "x", "y", "z").call();
            fail("uninitialized manager must throw");
        } catch (IllegalStateException expected) {
        }
        holder.manager.initialized = true;
        assertEquals("xyz", new ServiceCallTask(holder, "x", "y", "z").call());
    }

    @Test
    public void bridgeForwardsToTheClient() {
        m2_2 client = new m2_2();
        client.appInstanceId = "iid";
        client.sessionId = "42";
        MeasurementBridge bridge = new MeasurementBridge(client);
        assertEquals("iid", bridge.getAppInstanceId());
        assertEquals("42", bridge.getSessionId());
        assertNull(bridge.getCurrentScreenName());
        bridge.setUserId("u1");
        assertEquals("u1", client.userId);
        bridge.logEvent("app", "page_home", new Bundle());
        assertEquals(List.of("page_home"), client.events);
        bridge.setConditionalUserProperty("vip", "purchase", null);
        assertEquals(1, bridge.getUserProperties(null, null).size());
        bridge.clearConditionalUserProperty("vip");
        assertTrue(bridge.getUserProperties(null, null).isEmpty());
        Bundle defaults = new Bundle();
        defaults.putString("k", "v");
        bridge.setDefaultEventParameters(defaults);
        assertEquals("v", client.defaultParams.getString("k"));
        assertTrue(bridge.getLastActivityTime() > 0);
    }
}
