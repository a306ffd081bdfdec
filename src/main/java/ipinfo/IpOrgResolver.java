/*
 * Returns an organisation name for the last known IP by parsing two cached strings from
 * AppPreferences in turn. The first non-empty value wins, and an empty string is returned when
 * neither source yields one.
 */
package ipinfo;

import android.text.TextUtils;

import app.permissions.AudioCodecHelper;

import com.google.android.gms.internal.ads.IpInfoParser;
import com.helper.basic.ext.data.bean.ip.IPApiBean;
import com.helper.basic.ext.data.bean.ip.IPBean;

import prefs.AppPreferences;

public final class IpOrgResolver {
    public static String getIpOrg() {
        IPBean ipBean = null;
        IPApiBean ipApiBean = null;
        try {
            String str = AppPreferences.getInstance().getString("pref_last_ip_info_key");
            if (!TextUtils.isEmpty(str)) {
                ipBean = IpInfoParser.parse(str);
            }
        } catch (Exception e) {
            // A parse failure is only logged; ipBean stays null and the code moves on to the
            // second source.
            e.printStackTrace();
        }
        if (ipBean != null && !TextUtils.isEmpty(ipBean.getOrg())) {
            return ipBean.getOrg();
        }
        // Fall back to the cached ip-api response
        try {
            String str = AppPreferences.getInstance().getString("pref_last_ip_api_key");
            if (!TextUtils.isEmpty(str)) {
                ipApiBean = AudioCodecHelper.parseIpApiResponse(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ipApiBean != null && !TextUtils.isEmpty(ipApiBean.getAs())) {
            return ipApiBean.getAs();
        }
        // Reached when both caches are missing, empty, unparsable or lack the field, so callers
        // get an empty string rather than null.
        return "";
    }
}
