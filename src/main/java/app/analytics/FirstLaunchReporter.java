/*
 * Sends a one-time first_enter_home event to Firebase Analytics, tagged with country and language,
 * and uses a stored preference flag to skip it on every later call; the class also serves as a
 * SettingsProvider.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.ads.ib0;
import com.google.android.gms.internal.ads.UserLocale;
import com.google.android.gms.internal.ads.ty2;
import com.google.android.gms.internal.ads.uk_2;
import com.google.android.gms.internal.measurement.ga;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import prefs.AppPreferences;
import util.AppContext;

import logging.Logger;

import sa.Constants;
import settings.SettingsProvider;

public class FirstLaunchReporter implements ty2, SettingsProvider {
    public static final uk_2 EMPTY_STATE = new uk_2(0);
    public static final ib0 SHARED_HANDLER = new ib0();
    /**
     * Two separate instances; the class has no instance fields, so they behave the same.
     */
    public static final FirstLaunchReporter INSTANCE = new FirstLaunchReporter();
    public static final FirstLaunchReporter SETTINGS_INSTANCE = new FirstLaunchReporter();

    public static void reportFirstEnterHome() {
        // The flag is written before the event is built, so the event goes out at most once per
        // stored preferences, even if sending it later throws.
        if (!AppPreferences.getInstance().getBoolean("key_has_report_first_enter_home", false)) {
            AppPreferences.getInstance().putBoolean("key_has_report_first_enter_home", true, true);
            Bundle bundle = new Bundle();
            Logger.log("global fire ev = ".concat("first_enter_home"));
            bundle.putString("key_country", UserLocale.userCountry());
            bundle.putString("key_lang", UserLocale.userLanguage());
            FirebaseAnalytics.getInstance(AppContext.get()).a(bundle, "first_enter_home");
        }
    }

    @Override
    public Object getSettings() {
        // Reading the field makes sure Constants is initialized
        List defaults = Constants.DEFAULTS;
        return ga.b.b().O();
    }
}
