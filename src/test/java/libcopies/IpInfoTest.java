package libcopies;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.permissions.AudioCodecHelper;
import ipinfo.IpOrgResolver;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class IpInfoTest {
    @Test
    public void orgFromIpInfoElseIpApiAs() {
        util.AppContext.set(RuntimeEnvironment.getApplication());
        assertEquals("Berlin", AudioCodecHelper.parseIpApiResponse("{\"city\":\"Berlin\",\"lat\":52.5}").getCity());
        assertNull(AudioCodecHelper.parseIpApiResponse("not json").getCity());
        assertEquals("", IpOrgResolver.getIpOrg());
        AppPreferences.getInstance().putString("pref_last_ip_api_key", "{\"as\":\"AS15169 Google LLC\"}");
        assertEquals("AS15169 Google LLC", IpOrgResolver.getIpOrg());
        AppPreferences.getInstance().putString("pref_last_ip_info_key", "{\"ip\":\"192.0.2.1\",\"org\":\"AS64500 Example\"}");
        assertEquals("AS64500 Example", IpOrgResolver.getIpOrg());
        assertEquals(20000, AudioCodecHelper.opusPacketDuration((byte) 0xF8, (byte) 0));
    }
}
