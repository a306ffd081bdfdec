package adconfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One placement's ad settings: platform, ad type, style, units and the load timeout. */
public final class AdConfig {
    /** "open", "int", "reward", "adv_nav" (native) or "banner". */
    public String type;
    /** "admob" or "facebook". */
    public String adPlatform;
    /** Native layout: "full" or "small". */
    public String style;
    public int timeoutSeconds = 10;
    public List<AdUnit> ads = new ArrayList<>();

    /** A unit id; status 0 turns it off; style 4 rotates the native styles 1 to 3. */
    public static final class AdUnit {
        public String unitId;
        public int status;
        public int style;

        public String getUnitId() {
            return unitId;
        }
    }

    /** Index of the first unit that is on, or -1. */
    public int activeIndex() {
        for (int i = 0; i < ads.size(); i++) {
            AdUnit unit = ads.get(i);
            if (unit != null && unit.status != 0 && unit.unitId != null && !unit.unitId.isEmpty()) return i;
        }
        return -1;
    }

    public String getPlacementId() {
        int i = activeIndex();
        return i < 0 ? "" : ads.get(i).unitId;
    }

    public static AdConfig fromJson(JSONObject json) {
        AdConfig config = new AdConfig();
        config.type = json.optString("type");
        config.adPlatform = json.optString("platform", "admob");
        config.style = json.optString("style");
        config.timeoutSeconds = json.optInt("timeout", 10);
        JSONArray units = json.optJSONArray("units");
        for (int i = 0; units != null && i < units.length(); i++) {
            JSONObject u = units.optJSONObject(i);
            if (u == null) continue;
            AdUnit unit = new AdUnit();
            unit.unitId = u.optString("id");
            unit.status = u.optInt("status", 1);
            unit.style = u.optInt("style", 0);
            config.ads.add(unit);
        }
        return config;
    }
}
