/*
 * Turns every event the native ad view reports into a click record, tagged with native_card and
 * admob.
 */
package callbacks;

import com.free.tools.audience.nativeads.small.NativeAdView;
import com.google.android.gms.internal.ads.AdEventReport;

/** Events of the dashboard's native ad card: a tap is reported as a click. */
public final class AdsCallback implements NativeAdView.NativeAdListener2 {
    @Override
    public void onAdEvent() {
        AdEventReport.logClick("native_card", "admob");
    }
}
