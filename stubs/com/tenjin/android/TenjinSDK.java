// Stands in for the Tenjin SDK: the called member only, which logs.
package com.tenjin.android;

import android.util.Log;

import java.util.List;

public class TenjinSDK {
    public static void a(TenjinSDK sdk, List<?> events) {
        Log.i("Tenjin", "events loaded: " + (events == null ? 0 : events.size()));
    }
}
