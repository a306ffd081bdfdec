// Stand-in for the shaded Tink value that the copies read from dd2.a before parsing (unused): a compile shape.
package com.google.android.gms.internal.ads;

public class ke2 {
}
