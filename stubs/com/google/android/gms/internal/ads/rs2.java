// Stands in for a Google Mobile Ads internal value object (shrunk name rs2).
package com.google.android.gms.internal.ads;

public class rs2 {
}
