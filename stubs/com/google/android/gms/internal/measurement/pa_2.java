// Stand-in for a Google measurement flag holder (not served): pa_2.b.a.b() gives the flags.
package com.google.android.gms.internal.measurement;

public final class pa_2 {
    public static final pa_2 b = new pa_2();
    public final Source a = new Source();

    public static final class Source {
        public Object b() {
            return new qa_2();
        }
    }
}
