// Stand-in for a Google Mobile Ads internal (not served): a shared handler object.
package com.google.android.gms.internal.ads;

public class ib0 {
}
