/*
 * Client-side Binder proxy for the measurement service interface named in the constructor. Each
 * method takes a Parcel, writes its arguments in a fixed order and passes it on with a numeric
 * transaction code. Methods that return a value read it from a reply Parcel and recycle that reply
 * before returning. The write order and code of each method must match what the receiving service
 * reads, or the call fails or is misread.
 */
package sa;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends i0_2 implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The interface descriptor string is handed to the superclass and must match the service's
        // declared interface name.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }
    @Override
    public final void logEvent(zzaw event, zzq appInfo) {
        Parcel parcel = this.A0();
        k0_2.c(parcel, event);
        k0_2.c(parcel, appInfo);
        // Call with no result; nothing is read back.
        this.B1(1, parcel);
    }

    @Override
    public final void setUserProperty(zzkw property, zzq appInfo) {
        Parcel parcel = this.A0();
        k0_2.c(parcel, property);
        k0_2.c(parcel, appInfo);
        this.B1(2, parcel);
    }

    @Override
    public final void disconnectApp(zzq appInfo) {
        Parcel parcel = this.A0();
        k0_2.c(parcel, appInfo);
        this.B1(4, parcel);
    }

    @Override
    public final void pingService(zzq appInfo) {
        Parcel parcel = this.A0();
        k0_2.c(parcel, appInfo);
        this.B1(6, parcel);
    }

    @Override
    public final byte[] processEvent(zzaw event, String appId) {
        Parcel parcel = this.A0();
        k0_2.c(parcel, event);
        // The app id is written after the event, so the service must read them in that order.
        parcel.writeString(appId);
        Parcel reply = this.Q0(9, parcel);
        // createByteArray returns null when the reply holds a null array, so callers can get null
        // here.
        byte[] bytes = reply.createByteArray();
        // The reply is recycled only after its contents have been read into the returned array.
        reply.recycle();
        return bytes;
    }

    @Override
    public final void recordTimedEvent(long l, String first, String second, String third) {
        Parcel parcel = this.A0();
        parcel.writeLong(l);
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        this.B1(10, parcel);
    }

    @Override
    public final String getAppInstanceId(zzq appInfo) {
        Parcel parcel = this.A0();
        k0_2.c(parcel, appInfo);
        Parcel reply = this.Q0(11, parcel);
        // readString may yield null if the service wrote a null string.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List queryConditionalUserProperties(String first, String second, String third) {
        Parcel parcel = this.A0();
        // The first argument is always sent as null.
        parcel.writeString(null);
        // The second and third strings still occupy their slots after the null first slot.
        parcel.writeString(second);
        parcel.writeString(third);
        Parcel reply = this.Q0(17, parcel);
        // Entries are rebuilt through zzac.CREATOR, and the list is null if the reply holds a null
        // list.
        ArrayList list = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List getConditionalUserProperties(String first, String second, zzq appInfo) {
        Parcel parcel = this.A0();
        // Unlike code 17, the two strings come first and the app info is written last.
        parcel.writeString(first);
        parcel.writeString(second);
        k0_2.c(parcel, appInfo);
        Parcel reply = this.Q0(16, parcel);
        ArrayList list = reply.createTypedArrayList(zzac.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void resetData(zzq appInfo) {
        Parcel parcel = this.A0();
        k0_2.c(parcel, appInfo);
        this.B1(20, parcel);
    }

    @Override
    public final void releaseService(zzq appInfo) {
        Parcel parcel = this.A0();
        k0_2.c(parcel, appInfo);
        this.B1(18, parcel);
    }

    @Override
    public final List getUserProperties(String first, String second, boolean flag, zzq appInfo) {
        Parcel parcel = this.A0();
        parcel.writeString(first);
        parcel.writeString(second);
        // The boolean travels as an int, for example true becomes 1 and false becomes 0.
        parcel.writeInt(flag ? 1 : 0);
        k0_2.c(parcel, appInfo);
        Parcel reply = this.Q0(14, parcel);
        // Entries are rebuilt through zzkw.CREATOR rather than zzac.CREATOR.
        ArrayList list = reply.createTypedArrayList(zzkw.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzq appInfo) {
        Parcel parcel = this.A0();
        // The Bundle goes through the same write helper as the parcelable arguments, ahead of the
        // app info.
        k0_2.c(parcel, bundle);
        k0_2.c(parcel, appInfo);
        this.B1(19, parcel);
    }

    @Override
    public final void removeConditionalUserProperty(zzac conditionalProperty, zzq appInfo) {
        Parcel parcel = this.A0();
        k0_2.c(parcel, conditionalProperty);
        k0_2.c(parcel, appInfo);
        this.B1(12, parcel);
    }

    @Override
    public final List queryUserProperties(String first, String second, String third, boolean flag) {
        Parcel parcel = this.A0();
        // The first argument is always sent as null.
        parcel.writeString(null);
        parcel.writeString(second);
        parcel.writeString(third);
        // The flag is written last, after the null slot and the two strings, as 1 or 0.
        parcel.writeInt(flag ? 1 : 0);
        Parcel reply = this.Q0(15, parcel);
        ArrayList list = reply.createTypedArrayList(zzkw.CREATOR);
        reply.recycle();
        return list;
    }
}
