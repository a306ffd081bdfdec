// Stand-in for Google measurement's memoizing supplier wrapper (not served): asks the delegate once.
package com.google.android.gms.internal.measurement;

public class z5_2 implements y5_2, java.io.Serializable {
    final y5_2 delegate;
    boolean done;
    Object value;

    public z5_2(y5_2 delegate) {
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
