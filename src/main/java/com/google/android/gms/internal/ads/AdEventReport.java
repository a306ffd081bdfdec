/*
 * Static logging helpers with no instance: each call writes one info line naming the placement and
 * platform, concatenated as given, so a null appears as the text null.
 */
package com.google.android.gms.internal.ads;

import logging.Logger;

/** The app's ad event report: clicks and impressions per placement and platform. */
public final class AdEventReport {
    private AdEventReport() {
    }

    public static void logClick(String place, String platform) {
        Logger.info("ad click place = " + place + " platform = " + platform);
    }

    public static void logImpression(String place, String platform) {
        Logger.info("ad impression place = " + place + " platform = " + platform);
    }
}
