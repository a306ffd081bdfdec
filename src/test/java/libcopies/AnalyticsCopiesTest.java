package libcopies;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.ny2;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.y5_2;
import com.google.android.gms.internal.measurement.z5_2;

import java.util.LinkedHashMap;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.analytics.EventUtils;
import app.analytics.FirstLaunchReporter;
import app.analytics.GoogleEventReporter;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsCopiesTest {
    private static long firebaseEvents(String name) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(l -> l.msg.startsWith(name + " ")).count();
    }

    @Test
    public void firstEnterHomeIsReportedOnce() {
        util.AppContext.set(RuntimeEnvironment.getApplication());
        FirstLaunchReporter.reportFirstEnterHome();
        FirstLaunchReporter.reportFirstEnterHome();
        assertEquals(1, firebaseEvents("first_enter_home"));
        assertTrue(AppPreferences.getInstance().getBoolean("key_has_report_first_enter_home", false));
    }

    @Test
    public void eventsCarryCountryAndLanguage() {
        util.AppContext.set(RuntimeEnvironment.getApplication());
        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("key_country", "old");
        EventUtils.logEvent("page_home", params);
        assertEquals("DE", params.get("key_country"));
        assertEquals("de", params.get("key_lang"));
        GoogleEventReporter.logGgEvent("tap_clean");
        assertEquals(1, firebaseEvents("tap_clean"));
        assertTrue(ShadowLog.getLogsForTag("FlurryAgent").stream().anyMatch(l -> l.msg.startsWith("tap_clean {key_country=DE, key_lang=de}")));
        } finally {
            Locale.setDefault(old);
        }
    }

    @Test
    public void bucketsRanksAndSuppliers() {
        assertEquals("A", GoogleEventReporter.durationBucket(0));
        assertEquals("B", GoogleEventReporter.durationBucket(6));
        assertEquals("E", GoogleEventReporter.durationBucket(30));
        assertEquals("F", GoogleEventReporter.durationBucket(31));
        assertEquals(1, GoogleEventReporter.INSTANCE.c_5(new ny2("c2.android.aac.decoder")));
        assertEquals(0, GoogleEventReporter.INSTANCE.c_5(new ny2("OMX.qcom.audio.decoder")));
        int[] calls = {0};
        y5_2 plain = () -> ++calls[0];
        y5_2 wrapped = EventUtils.wrapSerializable(plain);
        assertTrue(wrapped instanceof a6_2);
        assertSame(wrapped, EventUtils.wrapSerializable(wrapped));
        assertEquals(1, wrapped.zza());
        assertEquals(1, wrapped.zza());
        assertTrue(EventUtils.wrapSerializable(new z5_2(plain)) instanceof z5_2);
        assertFalse(EventUtils.hasVisibleButtons(null));
    }
}
