// Stand-in for a Google measurement flag holder (not served): ga.b.b() gives the flags, all off/zero.
package com.google.android.gms.internal.measurement;

public class ga {
    public static final ga b = new ga();

    public ga b() {
        return this;
    }

    public long K() {
        return 0L;
    }

    public boolean O() {
        return false;
    }

    public boolean n() {
        return false;
    }
}
