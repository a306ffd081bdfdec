package libcopies;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.ny2;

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
import app.permissions.AudioCodecHelper;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsCopiesTest {
    private static long firebase(String name) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(l -> l.msg.startsWith(name + " ")).count();
    }

    @Test
    public void eventsGoOutWithCountryAndLanguage() {
        util.AppContext.set(RuntimeEnvironment.getApplication());
        FirstLaunchReporter.reportFirstEnterHome();
        FirstLaunchReporter.reportFirstEnterHome();
        assertEquals(1, firebase("first_enter_home"));
        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            EventUtils.logEvent("page_home", params);
            assertEquals("DE", params.get("key_country"));
            GoogleEventReporter.logGgEvent("tap_clean");
            assertEquals(1, firebase("tap_clean"));
            assertTrue(ShadowLog.getLogsForTag("FlurryAgent").stream().anyMatch(l -> l.msg.equals("tap_clean {key_country=DE, key_lang=de}")));
        } finally {
            Locale.setDefault(old);
        }
        assertEquals("F", GoogleEventReporter.durationBucket(31));
        assertEquals(1, GoogleEventReporter.INSTANCE.c_5(new ny2("c2.android.aac.decoder")));
        assertEquals(0, GoogleEventReporter.INSTANCE.c_5(new ny2("OMX.qcom.audio.decoder")));
        assertEquals(20000, AudioCodecHelper.opusPacketDuration((byte) 0xF8, (byte) 0));
    }
}
