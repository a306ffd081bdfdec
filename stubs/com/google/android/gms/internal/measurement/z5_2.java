// Stand-in for Google measurement's serializable memoizing supplier wrapper (not served): a6_2 that is Serializable.
package com.google.android.gms.internal.measurement;

public class z5_2 extends a6_2 implements java.io.Serializable {
    public z5_2(y5_2 delegate) {
        super(delegate);
    }
}
