// Stand-in for Google measurement's script engine (not served): the undefined/error value.
package com.google.android.gms.internal.measurement;

public class h_2 extends p.Value {
    public h_2() {
        super(null);
    }
}
