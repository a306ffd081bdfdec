// Stand-in for the shaded Tink Serialization base type of ve2: a compile shape.
package com.google.android.gms.internal.ads;

public class af2 {
}
