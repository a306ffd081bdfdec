// Stand-in for Google Mobile Ads' AppOpenAd (a = getResponseInfo, c = setFullScreenContentCallback, d = show).
package ba;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MainThread;
import com.google.android.gms.ads.ResponseInfo;

public final class b_2 {
    private final ResponseInfo info = new ResponseInfo();
    private u2.m_2 callback;

    /** Fills with a placeholder on the main looper (an empty unit id fails with code 1). */
    public static void load(Context context, String unitId, l9.e_2 request, c_2 loadCallback) {
        MainThread.post(() -> {
            if (MainThread.fills(unitId)) loadCallback.f(new b_2());
            else loadCallback.e(new l9.j_2(1, "Invalid ad unit"));
        });
    }

    public ResponseInfo a() {
        return info;
    }

    public void c(u2.m_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity, l9.l_2 paidListener) {
        u2.m_2.showPlaceholder(callback);
    }
}
