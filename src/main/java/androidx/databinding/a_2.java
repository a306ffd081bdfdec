package androidx.databinding;

import adsgate.AdsPermission;

/** The app's ad-platform switch: d(platform) is true when that platform's ads are off (ads removed). */
public final class a_2 {
    private a_2() {
    }

    public static boolean d(String platform) {
        return AdsPermission.isAdsRemoved();
    }
}
