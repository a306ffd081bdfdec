package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import adconfig.AdConfig;
import adevents.AdEventHandler;
import adsgate.AdsPermission;
import app.ads.AdSlot;
import app.ads.AppOpenLoadCallback;
import app.ads.AppOpenSlot;
import app.ads.ContentAdsConfig;
import app.ads.FacebookInterstitialSlot;
import app.ads.FacebookNativeSlot;
import app.ads.InterstitialLoadCallback;
import app.ads.InterstitialSlot;
import app.ads.NativeAdSlot;
import app.ads.RewardedLoadCallback;
import app.ads.RewardedSlot;
import callback.AdCallback;
import com.free.tools.audience.bean.ContentAdsBean;
import logging.Logger;
import util.AppContext;

/**
 * The one ad manager (also reached as admanager.AdManager and app.ads.AdManager): reads the
 * placements from assets/ad_config.json, loads one slot per placement and shows it.
 */
public final class AdManager {
    public static final String CONFIG_ASSET = "ad_config.json";
    /** Reported to a load callback when the placement has no config or ads are off. */
    public static final int ERROR_NO_CONFIG = -1;

    private static final AdManager INSTANCE = new AdManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, AdConfig> configs = new HashMap<>();
    final Map<String, AdSlot> slots = new HashMap<>();
    private final Map<String, Relay> relays = new HashMap<>();
    private ContentAdsConfig contentAdsConfig;
    boolean initialized;
    private AdSlot showingSlot;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static AdManager instance() {
        return INSTANCE;
    }

    /** Reads the configuration if it was not read yet. */
    public static void refresh() {
        INSTANCE.initialize();
    }

    public synchronized void initialize() {
        Context context = AppContext.get();
        if (context == null) return;
        if (initialized) return;
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            readConfig(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            initialized = true;
        } catch (Exception e) {
            Logger.error("ad config not read: " + e);
        }
    }

    /** Replaces the placements and the content-ads config with those of the given JSON text. */
    public synchronized void readConfig(String text) throws Exception {
        JSONObject root = new JSONObject(text);
        configs.clear();
        slots.clear();
        relays.clear();
        JSONObject places = root.optJSONObject("places");
        if (places != null) {
            for (Iterator<String> it = places.keys(); it.hasNext(); ) {
                String place = it.next();
                configs.put(place, AdConfig.fromJson(places.getJSONObject(place)));
            }
        }
        JSONObject content = root.optJSONObject("content");
        contentAdsConfig = null;
        if (content != null) {
            ContentAdsConfig c = new ContentAdsConfig();
            c.appStatus = content.optInt("appStatus");
            c.adsList = new ArrayList<>();
            JSONArray list = content.optJSONArray("ads");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                ContentAdsBean bean = new ContentAdsBean();
                bean.iconUrl = o.optString("iconUrl");
                bean.imageUrl = o.optString("imageUrl");
                bean.packageName = o.optString("packageName");
                c.adsList.add(bean);
            }
            contentAdsConfig = c;
        }
        initialized = true;
    }

    /** Forgets the slot on screen; loads in flight go on and still report to their callbacks. */
    public void release() {
        showingSlot = null;
    }

    public AdConfig getConfig(String place) {
        if (!initialized) initialize();
        return configs.get(place);
    }

    public ContentAdsConfig getContentAdsConfig() {
        if (!initialized) initialize();
        return contentAdsConfig;
    }

    /** A placement shows ads when ads are not removed and its config has a unit that is on. */
    public boolean canShow(String place) {
        AdConfig config = getConfig(place);
        return config != null && config.activeIndex() >= 0 && !AdsPermission.isAdsRemoved();
    }

    public void setShowingSlot(AdSlot slot) {
        showingSlot = slot;
    }

    /**
     * Loads the placement's ad unless a fresh one is ready (then the callback hears
     * onAdLoaded(slot, true)) or one is loading (then the callback replaces the earlier one).
     * Callbacks run on the main looper.
     */
    public void loadAd(String place, AdCallback callback) {
        if (!canShow(place)) {
            if (callback != null) handler.post(() -> callback.onAdLoadFailed(ERROR_NO_CONFIG));
            return;
        }
        AdSlot slot = slots.get(place);
        if (slot != null && slot.isReady()) {
            if (callback != null) handler.post(() -> callback.onAdLoaded(slot, true));
            return;
        }
        Relay relay = relays.get(place);
        if (slot != null && relay != null && relay.loading) {
            if (callback != null) relay.target = callback;
            return;
        }
        AdConfig config = getConfig(place);
        AdSlot created = createSlot(place, config);
        if (created == null) {
            Logger.error("no ad slot for place = " + place + " type = " + config.type);
            if (callback != null) handler.post(() -> callback.onAdLoadFailed(ERROR_NO_CONFIG));
            return;
        }
        if (slot != null && slot != showingSlot) slot.destroy();
        relay = new Relay(callback);
        relays.put(place, relay);
        slots.put(place, created);
        created.callback = relay;
        startLoad(created);
    }

    /**
     * Shows the placement's ready ad over the activity. A shown ad is used up and the next one
     * starts loading; when nothing is ready, false is returned and a load starts (a native slot
     * also tells the handler onAdShowFailed(-600)).
     */
    public boolean showAd(Activity activity, String place, AdEventHandler handler) {
        if (!canShow(place)) return false;
        AdSlot slot = slots.get(place);
        if (slot == null) {
            loadAd(place, null);
            return false;
        }
        slot.listener = handler;
        boolean shown = slot.show(activity);
        if (shown) {
            slots.remove(place);
            relays.remove(place);
        }
        Relay relay = relays.get(place);
        if (relay == null || !relay.loading) loadAd(place, null);
        return shown;
    }

    private AdSlot createSlot(String place, AdConfig config) {
        boolean facebook = "facebook".equals(config.adPlatform);
        AdSlot slot;
        switch (config.type == null ? "" : config.type) {
            case "open":
                slot = facebook ? null : new AppOpenSlot(place, config);
                break;
            case "int":
                slot = facebook ? new FacebookInterstitialSlot(place, config) : new InterstitialSlot(place, config);
                break;
            case "reward":
                slot = facebook ? null : new RewardedSlot(place, config);
                break;
            case "nav":
            case "adv_nav":
                slot = facebook ? new FacebookNativeSlot(place, config) : new NativeAdSlot(place, config);
                break;
            default:
                slot = null;
        }
        if (slot != null) {
            slot.index = config.activeIndex();
            slot.setStyle(config.ads.get(slot.index).style);
        }
        return slot;
    }

    private void startLoad(AdSlot slot) {
        Context context = AppContext.get();
        String unitId = slot.config.getPlacementId();
        Logger.debug("ad load " + slot);
        if (slot instanceof AppOpenSlot) {
            ba.AppOpenAd.load(context, unitId, new l9.AdRequest(new l9.AdRequest.Builder()), new AppOpenLoadCallback((AppOpenSlot) slot));
        } else if (slot instanceof InterstitialSlot) {
            n9.InterstitialAd.load(context, unitId, new l9.AdRequest(new l9.AdRequest.Builder()), new InterstitialLoadCallback((InterstitialSlot) slot));
        } else if (slot instanceof RewardedSlot) {
            u9.RewardedAd.load(context, unitId, new l9.AdRequest(new l9.AdRequest.Builder()), new RewardedLoadCallback((RewardedSlot) slot));
        } else if (slot instanceof NativeAdSlot) {
            ((NativeAdSlot) slot).loadAd();
        } else if (slot instanceof FacebookInterstitialSlot) {
            FacebookInterstitialSlot fb = (FacebookInterstitialSlot) slot;
            fb.interstitialAd = new InterstitialAd(context, unitId);
            fb.interstitialAd.loadAd(fb.interstitialAd.buildLoadAdConfig().withAdListener(fb.adListener).build());
        } else if (slot instanceof FacebookNativeSlot) {
            FacebookNativeSlot fb = (FacebookNativeSlot) slot;
            fb.nativeAd = new NativeAd(context, unitId);
            fb.nativeAd.loadAd(fb.nativeAd.buildLoadAdConfig().withAdListener(fb.adListener).build());
        }
    }

    /** Passes a slot's load events to the latest caller's callback and tracks the load. */
    private static final class Relay implements AdCallback {
        AdCallback target;
        boolean loading = true;

        Relay(AdCallback target) {
            this.target = target;
        }

        @Override
        public void onAdLoaded(AdSlot adObject, boolean isFromCache) {
            loading = false;
            if (target != null) target.onAdLoaded(adObject, isFromCache);
        }

        @Override
        public void onAdLoadFailed(int error) {
            loading = false;
            if (target != null) target.onAdLoadFailed(error);
        }

        @Override
        public void onLoadStarted() {
            if (target != null) target.onLoadStarted();
        }
    }
}
