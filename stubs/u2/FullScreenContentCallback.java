// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package u2;

public abstract class FullScreenContentCallback {
    public FullScreenContentCallback() {
    }

    public FullScreenContentCallback(int unused) {
    }

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(l9.AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    /** The stand-in's show: reports showed and impression, then dismissed, on the main looper. */
    public static void showPlaceholder(FullScreenContentCallback callback) {
        com.google.android.gms.ads.MainThread.post(() -> {
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
