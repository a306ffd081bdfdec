// Stands in for a Google measurement phenotype flag (shrunk name qa): the flag is off.
package com.google.android.gms.internal.measurement;

public class qa_2 {
    public boolean zzb() {
        return false;
    }
}
