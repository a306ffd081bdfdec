/*
 * Checks how IpOrgResolver picks an organisation string from two cached JSON responses in
 * AppPreferences. With nothing cached it returns an empty string. With only the ip-api entry it
 * returns that entry's "as" field. Once an ipinfo entry with an "org" field exists, that field
 * takes precedence.
 */
package libcopies;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ipinfo.IpOrgResolver;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class IpInfoTest {
    @Test
    public void orgFromIpInfoElseIpApiAs() {
        util.AppContext.set(RuntimeEnvironment.getApplication());
        assertEquals("", IpOrgResolver.getIpOrg());
        AppPreferences.getInstance().putString("pref_last_ip_api_key", "{\"as\":\"AS15169 Google LLC\"}");
        assertEquals("AS15169 Google LLC", IpOrgResolver.getIpOrg());
        AppPreferences.getInstance().putString("pref_last_ip_info_key", "{\"ip\":\"192.0.2.1\",\"org\":\"AS64500 Example\"}");
        assertEquals("AS64500 Example", IpOrgResolver.getIpOrg());
    }
}
