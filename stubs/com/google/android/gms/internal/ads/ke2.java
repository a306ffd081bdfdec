// Stand-in for Google Mobile Ads' shaded Tink (not served): the serialization registry.
package com.google.android.gms.internal.ads;

public class ke2 {
}
