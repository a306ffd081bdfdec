package com.google.android.gms.internal.ads;

import com.helper.basic.ext.data.bean.ip.IPBean;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's parser of a cached IP-info answer (its org). */
public final class IpInfoParser {
    /**
     * Reads only the org field; optString returns its default instead of throwing when org is
     * absent, while text that is not a JSON object throws JSONException.
     */
    public static IPBean parse(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        IPBean bean = new IPBean();
        bean.setOrg(o.optString("org"));
        return bean;
    }
}
