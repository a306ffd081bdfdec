// Stand-in for Google measurement's IMeasurementService binder interface (not served).
package sa;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

/**
 * Declares the service calls with no implementation; only processEvent declares RemoteException.
 */
public interface MeasurementService {
    void logEvent(zzaw event, zzq app);

    void setUserProperty(zzkw property, zzq app);

    void disconnectApp(zzq app);

    void pingService(zzq app);

    byte[] processEvent(zzaw event, String appId) throws RemoteException;

    void recordTimedEvent(long time, String a, String b, String c);

    String getAppInstanceId(zzq app);

    List queryConditionalUserProperties(String a, String b, String c);

    List getConditionalUserProperties(String a, String b, zzq app);

    void resetData(zzq app);

    void releaseService(zzq app);

    List getUserProperties(String a, String b, boolean flag, zzq app);

    void setDefaultEventParameters(Bundle bundle, zzq app);

    void removeConditionalUserProperty(zzac property, zzq app);

    List queryUserProperties(String a, String b, String c, boolean flag);
}
