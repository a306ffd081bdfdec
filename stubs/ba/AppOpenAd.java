// Stand-in for Google Mobile Ads' AppOpenAd (a = getResponseInfo, c = setFullScreenContentCallback, d = show).
package ba;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MainThread;
import com.google.android.gms.ads.ResponseInfo;

public final class AppOpenAd {
    private final ResponseInfo info = new ResponseInfo();
    private u2.FullScreenContentCallback callback;

    /** Fills with a placeholder on the main looper (an empty unit id fails with code 1). */
    public static void load(Context context, String unitId, l9.AdRequest request, AppOpenAdLoadCallback loadCallback) {
        MainThread.post(() -> {
            if (MainThread.fills(unitId)) loadCallback.onAdLoaded(new AppOpenAd());
            else loadCallback.onAdFailedToLoad(new l9.LoadAdError(1, "Invalid ad unit"));
        });
    }

    public ResponseInfo a() {
        return info;
    }

    public void c(u2.FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * activity and paidListener are ignored in this stub, unlike Google Mobile Ads, whose show
     * draws the ad over the given activity.
     */
    public void d(Activity activity, l9.OnPaidEventListener paidListener) {
        u2.FullScreenContentCallback.showPlaceholder(callback);
    }
}
