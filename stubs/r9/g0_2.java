// Stand-in for Google Mobile Ads' internal AdLoader builder delegate (V1 = forNativeAd, T1 = withNativeAdOptions, P1 = withAdListener).
package r9;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.zzbek;

public final class g0_2 {
    public dy loadedListener;
    public o3_2 adListener;

    public void V1(dy listener) throws RemoteException {
        loadedListener = listener;
    }

    public void T1(zzbek options) throws RemoteException {
    }

    public void P1(o3_2 listener) throws RemoteException {
        adListener = listener;
    }
}
