package androidx.databinding;

import adsgate.AdsPermission;

/** The app's ad-platform switch: isOff(platform) is true when that platform's ads are off (ads removed). */
public final class AdsSwitch {
    private AdsSwitch() {
    }

    public static boolean isOff(String platform) {
        return AdsPermission.isAdsRemoved();
    }
}
