// Stand-in for Google measurement's script engine (not served): a string value (a name).
package com.google.android.gms.internal.measurement;

public class t_2 extends p.Value {
    public final String a;

    public t_2(String a) {
        super(a);
        this.a = a;
    }
}
