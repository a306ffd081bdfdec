// Stand-in for a Google measurement internal (the measurement SDK is not served). Result callback.
package com.google.android.gms.internal.measurement;

public interface y0_2 {
    void b(byte[] data);
}
