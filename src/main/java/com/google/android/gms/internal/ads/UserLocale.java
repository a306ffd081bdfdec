/*
 * Reads the JVM default Locale on every call, so a changed default is seen at once; the country is
 * empty when the locale names none.
 */
package com.google.android.gms.internal.ads;

import java.util.Locale;

/** The user's country and language, as sent with the analytics events. */
public final class UserLocale {
    private UserLocale() {
    }

    public static String userCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String userLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
