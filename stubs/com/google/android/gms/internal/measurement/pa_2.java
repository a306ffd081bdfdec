// Stands in for a Google measurement flag holder (shrunk name pa): pa_2.b.a.b() gives the flag.
package com.google.android.gms.internal.measurement;

public final class pa_2 {
    public static final pa_2 b = new pa_2();
    public final Supplier a = new Supplier();

    public static final class Supplier {
        public Object b() {
            return new qa_2();
        }
    }
}
