// Stand-in for a Google measurement internal (the measurement SDK is not served). Base binder proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class i0_2 {
    public final IBinder binder;
    public final String descriptor;

    public i0_2(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel A0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and drops the reply. */
    public final void B1(int code, Parcel data) {
        Q0(code, data).recycle();
    }

    /** Sends the call and returns the reply (the caller recycles it). */
    public final Parcel Q0(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
