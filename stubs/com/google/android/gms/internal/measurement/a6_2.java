// Stand-in for Google measurement's memoizing supplier wrapper (not served): asks the delegate once.
package com.google.android.gms.internal.measurement;

public class a6_2 implements y5_2 {
    final y5_2 delegate;
    boolean done;
    Object value;

    public a6_2(y5_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object zza() {
        if (!done) {
            value = delegate.zza();
            done = true;
        }
        return value;
    }
}
