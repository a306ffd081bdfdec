// Stand-in for Tenjin's event datasource (the Tenjin SDK is not served): loads nothing, logs only.
package com.tenjin.android.store;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TenjinDatasource {
    public boolean closed;

    public interface TenjinCallback {
        void onEventsLoaded(List list);
    }

    /** Loads the stored events: there are none here. */
    public static void a(TenjinDatasource ds, TenjinCallback callback) {
        Log.d("Tenjin", "events loaded: 0");
        callback.onEventsLoaded(new ArrayList<>());
    }

    /** Closes the datasource. */
    public static void d(TenjinDatasource ds) {
        ds.closed = true;
    }
}
