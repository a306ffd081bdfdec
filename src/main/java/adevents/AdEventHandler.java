package adevents;

/** Show events of a placement's ad (also reached as app.ads.AdEventHandler). */
public interface AdEventHandler {
    void onAdClicked();

    /** The ad is on screen and counted. */
    void onAdImpression();

    /** The full-screen ad was dismissed. */
    void onAdClosed();

    void onAdShowFailed(int code);
}
