// Stand-in for Google Mobile Ads' shaded Tink ProtoParametersSerialization: a compile shape (nothing in the app makes one).
package com.google.android.gms.internal.ads;

public abstract class we2 {
    public ji2 b;
}
