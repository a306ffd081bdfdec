// Stand-in for Google measurement's script engine (not served): an object value with properties.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public class l_2 extends p.Value {
    public final Map<String, p> properties = new HashMap<>();

    public l_2() {
        super(null);
    }

    /** Whether the object has the property. */
    public boolean R(String name) {
        return properties.containsKey(name);
    }

    /** The property's value. */
    public p f0(String name) {
        p v = properties.get(name);
        return v == null ? new h_2() : v;
    }
}
