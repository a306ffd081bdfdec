/*
 * Adapts the AnalyticsSink interface onto a single m2_2 delegate that is passed in once and held
 * in a final field. Queries such as user properties and last activity time are forwarded straight
 * to delegate methods, and their results are returned unchanged. Every other call builds a task
 * object carrying the delegate and its arguments and hands it to delegate.b. The getters among
 * them also pass in a fresh r0_2 holder and return whatever B1 yields within its timeout.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g1;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p1;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.z1;

import java.util.List;
import java.util.Map;

import sa.AnalyticsSink;

public final class MeasurementBridge implements AnalyticsSink {
    /**
     * Set only by the constructor and read by every method, so a null here surfaces on first use
     * rather than at construction.
     */
    public final m2_2 delegate;

    public MeasurementBridge(m2_2 delegateParam) {
        delegate = delegateParam;
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        return delegate.c(appId);
    }

    @Override
    public final Map getUserPropertiesMap(String origin, String name, boolean includeInternal){
        return delegate.g(origin, name, includeInternal);
    }

    @Override
    public final List getUserProperties(String origin, String name){
        return delegate.f(origin, name);
    }

    @Override
    public final long getLastActivityTime() {
        return delegate.d();
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        m2_2 measurement = delegate;
        // getClass() is called only for its side effect: it throws NullPointerException when the
        // delegate is null, before the task is built.
        measurement.getClass();
        measurement.b(new f1_2(measurement, bundle));
    }

    @Override
    public final String getAppInstanceId() {
        m2_2 measurement = delegate;
        measurement.getClass();
        // A new holder is made per call, so separate requests never share a result object.
        r0_2 result = new r0_2();
        // The task receives the holder, and the read below waits 50 ms, a tenth of the 500 ms the
        // other getters allow.
        measurement.b(new p1(measurement, result));
        // Waits up to the given number of milliseconds for the value
        return result.B1(50L);
    }

    @Override
    public final String getGmpAppId() {
        m2_2 measurement = delegate;
        measurement.getClass();
        r0_2 result = new r0_2();
        measurement.b(new r1_2(measurement, result));
        return result.B1(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        m2_2 measurement = delegate;
        measurement.getClass();
        r0_2 result = new r0_2();
        measurement.b(new o1_2(measurement, result));
        return result.B1(500L);
    }

    @Override
    public final void logEvent(String namespace, String name, Bundle bundle) {
        m2_2 measurement = delegate;
        measurement.getClass();
        // The trailing true is passed unchanged to every z1 built here; logEvent never varies it.
        measurement.b(new z1(measurement, namespace, name, bundle, true));
    }

    @Override
    public final void setUserId(String id) {
        m2_2 measurement = delegate;
        measurement.getClass();
        measurement.b(new m1_2(measurement, id));
    }

    @Override
    public final void setConditionalUserProperty(String conditionalUserProperty, String triggerEventName, Bundle triggerTimeout) {
        m2_2 measurement = delegate;
        measurement.getClass();
        measurement.b(new g1(measurement, conditionalUserProperty, triggerEventName, triggerTimeout));
    }

    @Override
    public final void clearConditionalUserProperty(String triggerConditions) {
        m2_2 measurement = delegate;
        measurement.getClass();
        measurement.b(new l1_2(measurement, triggerConditions));
    }

    @Override
    public final String getSessionId() {
        m2_2 measurement = delegate;
        measurement.getClass();
        r0_2 result = new r0_2();
        // This follows the same pattern as getGmpAppId and getCurrentScreenName: a fresh holder, a
        // task queued through b, and a result read with a 500 ms limit.
        measurement.b(new s1_2(measurement, result));
        return result.B1(500L);
    }
}
