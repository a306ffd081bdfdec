// Stand-in for Google Mobile Ads' internal adapter response info: e/f/g/h = ad source name, id, instance name, instance id.
package com.google.android.gms.ads.internal.client;

public final class zzu {
    public String e = "placeholder";
    public String f = "placeholder";
    public String g = "placeholder";
    public String h = "placeholder";
}
