// Stand-in for Google Mobile Ads' FullScreenContentCallback (o = clicked, p = dismissed, r = impression, s = showed).
package u2;

public abstract class FullScreenContentCallback {
    public FullScreenContentCallback() {
    }

    public FullScreenContentCallback(int unused) {
    }

    public void o() {
    }

    public void p() {
    }

    public void onAdFailedToShowFullScreenContent(l9.AdError adError) {
    }

    public void r() {
    }

    public void s() {
    }

    /** The stand-in's show: reports showed and impression, then dismissed, on the main looper. */
    public static void showPlaceholder(FullScreenContentCallback callback) {
        com.google.android.gms.ads.MainThread.post(() -> {
            if (callback == null) return;
            callback.s();
            callback.r();
            callback.p();
        });
    }
}
