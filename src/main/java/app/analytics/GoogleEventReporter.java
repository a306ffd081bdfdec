/*
 * logGgEvent reports one event to Flurry, with country and language, and to Firebase Analytics,
 * with an empty Bundle. The other methods are independent helpers: durationBucket bands a number
 * into a letter, c_5 ranks an ny2 by the string in its a field, and setViewFlags writes bits of a
 * View's mViewFlags field through reflection, caching the Field in static fields shared by all
 * instances.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.facebook.appevents.EventParams;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.internal.ads.az2;
import com.google.android.gms.internal.ads.bz2;
import com.google.android.gms.internal.ads.UserLocale;
import com.google.android.gms.internal.ads.ny2;
import com.google.android.gms.internal.ads.uy1;
import com.google.android.gms.internal.measurement.ga;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import util.AppContext;

import logging.Logger;

import sa.Constants;
import settings.SettingsProvider;

import kotlin.jvm.internal.Intrinsics;

public class GoogleEventReporter implements az2, SettingsProvider {
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;
    public static final GoogleEventReporter INSTANCE = new GoogleEventReporter();
    public static final GoogleEventReporter SETTINGS_INSTANCE = new GoogleEventReporter();

    /**
     * Only Flurry gets country and language; the Firebase event has no parameters. A null country
     * or language throws before either service is called.
     */
    public static void logGgEvent(String str) {
        Logger.log("gg event = ".concat(str));
        Map map = EventParams.forEvent("global flu ev = ".concat(str), new Object[0]);
        String country = UserLocale.userCountry();
        Intrinsics.checkNotNullExpressionValue(country, "getUserCurrentCountry()");
        map.put("key_country", country);
        String lang = UserLocale.userLanguage();
        Intrinsics.checkNotNullExpressionValue(lang, "getUserLang()");
        map.put("key_lang", lang);
        FlurryAgent.logEvent(str, map);
        FirebaseAnalytics.getInstance(AppContext.get()).a(new Bundle(), str);
    }

    @Override
    public Object getSettings() {
        // Reading the field makes sure Constants is initialized
        List defaults = Constants.DEFAULTS;
        return ga.b.b().n();
    }

    /**
     * Bands are inclusive upper bounds: 5 gives A, 12 gives C, 30 gives E, and 31 and above give
     * F; zero and negatives fall in A.
     */
    public static String durationBucket(long j) {
        return j <= 5 ? "A" : j <= 10 ? "B" : j <= 15 ? "C" : j <= 20 ? "D" : j <= 30 ? "E" : "F";
    }

    @Override
    public int c_5(Object obj) {
        ny2 codecInfo = (ny2) obj;
        Pattern pattern = bz2.a;
        String str = codecInfo.a;
        // OMX.google and c2.android prefixes rank 1; other names rank 0, except
        // OMX.MTK.AUDIO.DECODER.RAW, which ranks -1 while uy1.a is below 26.
        boolean startsWith = str.startsWith("OMX.google");
        int rank = 1;
        if (!startsWith && !str.startsWith("c2.android")) {
            if (uy1.a < 26) {
                if (!str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                rank = -1;
            } else {
                rank = 0;
            }
        }
        return rank;
    }

    public void setViewFlags(View view, int i) {
        // The lookup runs once: the fetched flag is set even when the field is missing, so a null
        // viewFlagsField then turns every call into a no-op.
        if (!viewFlagsFieldFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            // Bits of i outside 0xC are also set: flags 0x0D with i 0x08 give 0x01 | 0x08 = 0x09.
            try {
                // Clears the visibility bits (0xC) before applying the new ones
                field.setInt(view, (field.getInt(view) & -13) | i);
            } catch (IllegalAccessException unused2) {
            }
        }
    }
}
