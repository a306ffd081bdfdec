// Stand-in for a Google measurement flag holder (not served): kb_2.b.b() gives the flags, all off.
package com.google.android.gms.internal.measurement;

public class kb_2 {
    public static final kb_2 b = new kb_2();

    public kb_2 b() {
        return this;
    }

    public long zzb() {
        return 0L;
    }

    public boolean zzc() {
        return false;
    }

    public boolean zzd() {
        return false;
    }
}
