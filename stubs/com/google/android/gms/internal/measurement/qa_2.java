// Stand-in for Google measurement flags (not served): every flag is off.
package com.google.android.gms.internal.measurement;

public class qa_2 {
    public boolean zzb() {
        return false;
    }
}
