// Stand-in for Google measurement's supplier interface (not served).
package com.google.android.gms.internal.measurement;

public interface y5_2 {
    Object zza();
}
