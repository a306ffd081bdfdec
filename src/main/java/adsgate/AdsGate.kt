package adsgate

import prefs.AppPreferences

/** Whether the user has ads removed (stored setting "key_ads_removed"; nothing in the app sets it). */
object AdsPermission {
    const val KEY_ADS_REMOVED = "key_ads_removed"

    @JvmStatic
    fun isAdsRemoved(): Boolean = AppPreferences.getInstance().getBoolean(KEY_ADS_REMOVED, false)
}

object AdsGate {
    fun isAdsAllowed(): Boolean = !AdsPermission.isAdsRemoved()
}
