// Stand-in for the Tenjin attribution SDK's callback type (not served by any registry).
package com.tenjin.android;

import java.util.Map;

public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> data);
}
