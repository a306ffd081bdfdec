// Stand-in for Google Mobile Ads' shaded Tink (not served): a key serialization.
package com.google.android.gms.internal.ads;

public class af2 {
}
