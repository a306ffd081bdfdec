// Stand-in for Google measurement's script engine (not served): a number value.
package com.google.android.gms.internal.measurement;

public class i_2 extends p.Value {
    public i_2(Double value) {
        super(value);
    }
}
