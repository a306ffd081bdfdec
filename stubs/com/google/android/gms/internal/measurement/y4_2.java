// Stand-in for Google measurement's script engine (not served): argument count checks.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class y4_2 {
    /** Exactly n arguments. */
    public static void h(String name, int n, List<?> args) {
        if (args.size() != n) throw new IllegalArgumentException(name + " operation requires " + n + " parameters found " + args.size());
    }

    /** At least n arguments. */
    public static void i(String name, int n, List<?> args) {
        if (args.size() < n) throw new IllegalArgumentException(name + " operation requires at least " + n + " parameters found " + args.size());
    }

    /** At most n arguments. */
    public static void j(String name, int n, List<?> args) {
        if (args.size() > n) throw new IllegalArgumentException(name + " operation requires at most " + n + " parameters found " + args.size());
    }
}
