// Stand-in for Google measurement's script engine (not served): a callable (function) value.
package com.google.android.gms.internal.measurement;

import java.util.List;

public abstract class j_2 implements p, o_2 {
    @Override
    public abstract p a(com.google.android.gms.internal.ads.ku runtime, List<p> args);

    @Override
    public Object zzg() {
        return this;
    }

    @Override
    public String zzi() {
        return "function";
    }
}
