package libcopies;

import static org.junit.Assert.*;

import com.helper.basic.ext.data.bean.ip.IPApiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.permissions.AudioCodecHelper;
import ipinfo.IpOrgResolver;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class IpInfoTest {
    @Test
    public void ipApiAnswerIsParsed() {
        IPApiBean b = AudioCodecHelper.parseIpApiResponse("{\"status\":\"success\",\"country\":\"Germany\",\"countryCode\":\"DE\","
                + "\"city\":\"Berlin\",\"lat\":52.52,\"lon\":13.4,\"as\":\"AS3320 Deutsche Telekom AG\",\"zip\":\"10115\"}");
        assertEquals("Berlin", b.getCity());
        assertEquals("DE", b.getCountryCode());
        assertEquals(13.4, b.getLon(), 1e-9);
        assertEquals("", b.getOrg());
        assertNull(AudioCodecHelper.parseIpApiResponse("not json").getCity());
    }

    @Test
    public void orgComesFromIpInfoThenFromIpApiAs() {
        util.AppContext.set(org.robolectric.RuntimeEnvironment.getApplication());
        assertEquals("", IpOrgResolver.getIpOrg());
        AppPreferences.getInstance().putString("pref_last_ip_api_key", "{\"as\":\"AS15169 Google LLC\"}");
        assertEquals("AS15169 Google LLC", IpOrgResolver.getIpOrg());
        AppPreferences.getInstance().putString("pref_last_ip_info_key", "{\"ip\":\"192.0.2.1\",\"org\":\"AS64500 Example\"}");
        assertEquals("AS64500 Example", IpOrgResolver.getIpOrg());
        AppPreferences.getInstance().putString("pref_last_ip_info_key", "{broken");
        assertEquals("AS15169 Google LLC", IpOrgResolver.getIpOrg());
    }

    @Test
    public void opusHelpers() {
        assertEquals(20000, AudioCodecHelper.opusPacketDuration((byte) 0xF8, (byte) 0));
        assertEquals(3 * 20000, AudioCodecHelper.opusPacketDuration((byte) 0xFB, (byte) 3));
        byte[] header = new byte[19];
        header[10] = (byte) 0x38;
        header[11] = 0x01; // pre-skip 312 samples
        assertEquals(3, AudioCodecHelper.buildOpusCodecData(header).size());
        assertEquals(6_500_000L, java.nio.ByteBuffer.wrap((byte[]) AudioCodecHelper.buildOpusCodecData(header).get(1))
                .order(java.nio.ByteOrder.nativeOrder()).getLong());
    }
}
