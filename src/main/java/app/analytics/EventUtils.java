/*
 * Static helpers with no shared state: logEvent tags an event's parameter map with the user's
 * country and language before sending it to Flurry, hasVisibleButtons tests a dialog button
 * layout, and wrapSerializable wraps a y5_2 unless it is already one of the two wrapper types.
 */
package app.analytics;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.afollestad.materialdialogs.utils.ViewsKt;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.internal.ads.UserLocale;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.y5_2;
import com.google.android.gms.internal.measurement.z5_2;

import java.io.Serializable;
import java.util.LinkedHashMap;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class EventUtils {
    /**
     * Mutates the caller's map, replacing any key_country or key_lang already there; a null
     * country or language throws before the map changes or Flurry sees the event.
     */
    public static void logEvent(String str, LinkedHashMap linkedHashMap) {
        Logger.log("global flu ev = " + str + ", param = " + linkedHashMap);
        String country = UserLocale.userCountry();
        Intrinsics.checkNotNullExpressionValue(country, "getUserCurrentCountry()");
        linkedHashMap.put("key_country", country);
        String lang = UserLocale.userLanguage();
        Intrinsics.checkNotNullExpressionValue(lang, "getUserLang()");
        linkedHashMap.put("key_lang", lang);
        FlurryAgent.logEvent(str, linkedHashMap);
    }

    public static final boolean hasVisibleButtons(DialogActionButtonLayout dialogActionButtonLayout) {
        // A null layout gives false; otherwise any visible button is enough, and the isVisible check
        // on the checkbox prompt decides only when none is visible.
        return dialogActionButtonLayout != null && (!(dialogActionButtonLayout.getVisibleButtons().length == 0) || ViewsKt.isVisible(dialogActionButtonLayout.getCheckBoxPrompt()));
    }

    /**
     * Already-wrapped inputs come back unchanged, so wrapping twice returns the same object;
     * otherwise Serializable inputs get z5_2 and all others a6_2.
     */
    public static y5_2 wrapSerializable(y5_2 supplier) {
        return ((supplier instanceof a6_2) || (supplier instanceof z5_2)) ? supplier : supplier instanceof Serializable ? new z5_2(supplier) : new a6_2(supplier);
    }
}
