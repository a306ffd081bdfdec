// Stands in for the Tenjin SDK's event store: the callback type only.
package com.tenjin.android.store;

import java.util.List;

public class TenjinDatasource {
    public interface TenjinCallback {
        void onEventsLoaded(List<Object> list);
    }
}
