// Stand-in for a Google Mobile Ads internal (not served): a JavaScript engine session with its registered event handlers.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class au implements zt {
    public final HashSet b = new HashSet();
    public final Engine a = new Engine();

    public static class Engine {
        public final Map<String, xq> handlers = new HashMap<>();

        /** Unregisters the handler of an event. */
        public void b0(String event, xq handler) {
            handlers.remove(event, handler);
        }
    }
}
