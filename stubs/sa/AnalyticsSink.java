// Stand-in for Google measurement's public API interface (the measurement SDK is not served).
package sa;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Declares the measurement calls the app makes, with no behaviour of its own.
 */
public interface AnalyticsSink {
    int getMaxUserProperties(String appId);

    Map getUserPropertiesMap(String origin, String name, boolean includeInternal);

    List getUserProperties(String origin, String name);

    long getLastActivityTime();

    void setDefaultEventParameters(Bundle bundle);

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    void logEvent(String origin, String name, Bundle params);

    void setUserId(String id);

    void setConditionalUserProperty(String name, String triggerEventName, Bundle params);

    void clearConditionalUserProperty(String name);

    String getSessionId();
}
