// Stand-in for Google measurement's script engine (not served): a callback over script values.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface o_2 {
    p a(com.google.android.gms.internal.ads.ku runtime, List<p> args);
}
