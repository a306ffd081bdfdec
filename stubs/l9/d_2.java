// Stand-in for Google Mobile Ads' AdLoader (a = loadAd) and AdLoader.Builder (a_2: b = the builder delegate, a = build).
package l9;

import android.content.Context;

import com.google.android.gms.ads.MainThread;

public final class d_2 {
    private final String unitId;
    private final r9.g0_2 delegate;

    d_2(String unitId, r9.g0_2 delegate) {
        this.unitId = unitId;
        this.delegate = delegate;
    }

    /** Fills with a placeholder native ad on the main looper (an empty unit id fails). */
    public void a(e_2 request) {
        MainThread.post(() -> {
            if (MainThread.fills(unitId)) {
                MainThread.onNativeShown(unitId, () -> {
                    if (delegate.adListener != null) delegate.adListener.a.c();
                });
                if (delegate.loadedListener != null) delegate.loadedListener.a.onNativeAdLoaded(new y9.a_2());
            } else if (delegate.adListener != null) {
                delegate.adListener.a.b(new j_2(1, "Invalid ad unit"));
            }
        });
    }

    public static final class a_2 {
        public final r9.g0_2 b = new r9.g0_2();
        private final String unitId;

        public a_2(Context context, String unitId) {
            this.unitId = unitId;
        }

        public d_2 a() {
            return new d_2(unitId, b);
        }
    }
}
