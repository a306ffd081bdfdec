// Stand-in for Google Mobile Ads' RewardedAd (a = getAdUnitId, b = getResponseInfo, d = setFullScreenContentCallback, f = setOnPaidEventListener, g = show).
package u9;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MainThread;
import com.google.android.gms.ads.ResponseInfo;

public final class RewardedAd {
    private final ResponseInfo info = new ResponseInfo();
    private final String unitId;
    private u2.FullScreenContentCallback callback;

    private RewardedAd(String unitId) {
        this.unitId = unitId;
    }

    /** Fills with a placeholder on the main looper (an empty unit id fails with code 1). */
    public static void load(Context context, String unitId, l9.AdRequest request, RewardedAdLoadCallback loadCallback) {
        MainThread.post(() -> {
            if (MainThread.fills(unitId)) loadCallback.onAdLoaded(new RewardedAd(unitId));
            else loadCallback.onAdFailedToLoad(new l9.LoadAdError(1, "Invalid ad unit"));
        });
    }

    public String a() {
        return unitId;
    }

    public ResponseInfo b() {
        return info;
    }

    public void d(u2.FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The listener is dropped, so no paid event ever arrives, unlike the SDK, which reports ad
     * revenue through it.
     */
    public void f(l9.OnPaidEventListener listener) {
    }

    public void g(Activity activity) {
        u2.FullScreenContentCallback.showPlaceholder(callback);
    }
}
