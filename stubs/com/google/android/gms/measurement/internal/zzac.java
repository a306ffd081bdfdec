// Stand-in for a Google measurement parcel (not served): carries one string.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only the single string a, written and read back as one string.
 */
public class zzac implements Parcelable {
    public final String a;

    public zzac(String a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }

    public static final Creator<zzac> CREATOR = new Creator<zzac>() {
        public zzac createFromParcel(Parcel in) {
            return new zzac(in.readString());
        }

        public zzac[] newArray(int size) {
            return new zzac[size];
        }
    };
}
