// Stand-in for Google measurement's script engine (not served): a script value.
package com.google.android.gms.internal.measurement;

public interface p {
    p g0 = new Value(Boolean.TRUE);
    p h0 = new Value(Boolean.FALSE);

    /** The value as a Java object (Boolean, Double, String, ...). */
    Object zzg();

    /** The value as a string. */
    String zzi();

    /** A plain value. */
    class Value implements p {
        final Object value;

        public Value(Object value) {
            this.value = value;
        }

        @Override
        public Object zzg() {
            return value;
        }

        @Override
        public String zzi() {
            return String.valueOf(value);
        }
    }
}
