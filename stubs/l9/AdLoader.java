// Stand-in for Google Mobile Ads' AdLoader and AdLoader.Builder (b = the builder delegate, a = build).
package l9;

import android.content.Context;

import com.google.android.gms.ads.MainThread;

public final class AdLoader {
    private final String unitId;
    private final r9.g0_2 delegate;

    AdLoader(String unitId, r9.g0_2 delegate) {
        this.unitId = unitId;
        this.delegate = delegate;
    }

    /** Fills with a placeholder native ad on the main looper (an empty unit id fails). */
    public void loadAd(AdRequest request) {
        // The request argument is never read here, whereas the SDK builds its ad request and
        // targeting from it.
        MainThread.post(() -> {
            if (MainThread.fills(unitId)) {
                MainThread.onNativeShown(unitId, () -> {
                    if (delegate.adListener != null) delegate.adListener.a.onAdImpression();
                });
                if (delegate.loadedListener != null) delegate.loadedListener.a.onNativeAdLoaded(new y9.NativeAd());
            } else if (delegate.adListener != null) {
                delegate.adListener.a.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit"));
            }
        });
    }

    public static final class Builder {
        public final r9.g0_2 b = new r9.g0_2();
        private final String unitId;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public AdLoader a() {
            return new AdLoader(unitId, b);
        }
    }
}
