// Stand-in for Google Mobile Ads' InterstitialAd (a = getResponseInfo, c = setFullScreenContentCallback, d = show) and InterstitialAdLoadCallback.
package n9;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MainThread;
import com.google.android.gms.ads.ResponseInfo;

public final class InterstitialAd {
    private final ResponseInfo info = new ResponseInfo();
    private u2.FullScreenContentCallback callback;

    /** Fills with a placeholder on the main looper (an empty unit id fails with code 1). */
    public static void load(Context context, String unitId, l9.AdRequest request, InterstitialAdLoadCallback loadCallback) {
        MainThread.post(() -> {
            if (MainThread.fills(unitId)) loadCallback.onAdLoaded(new InterstitialAd());
            else loadCallback.onAdFailedToLoad(new l9.LoadAdError(1, "Invalid ad unit"));
        });
    }

    public ResponseInfo a() {
        return info;
    }

    public void c(u2.FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        // The activity is ignored and dismissal follows at once, whereas the SDK reports it only
        // when the user closes the ad.
        u2.FullScreenContentCallback.showPlaceholder(callback);
    }

    public abstract static class InterstitialAdLoadCallback {
        public void onAdFailedToLoad(l9.LoadAdError loadAdError) {
        }

        public void onAdLoaded(Object ad) {
        }
    }
}
