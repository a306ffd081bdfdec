package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.ads.AdEventReport;

import adconfig.AdConfig;
import callback.AdCallback;
import adevents.AdEventHandler;
import app.credits.AdScope;
import logging.Logger;
import prefs.AppPreferences;

/**
 * AdSlot holds the loaded ad of one placement and forwards its load and show events.
 */
public abstract class AdSlot {

    // Identifier for placement.
    public String adPlaceId;
    // Config for this slot.
    public AdConfig config;
    // Current style.
    public int style;
    // Suffix appended to the placement id when counting impressions.
    public int index;
    // Receives click, impression, close and show-failure events.
    public AdEventHandler listener;
    // Receives load events.
    public AdCallback callback;
    // Timestamp of successful load.
    public long loadTime;
    // Whether a usable instance is ready to show.
    public boolean ready;
    /**
     * Set by the load callbacks right after onLoaded, so load listeners still see the previous
     * value.
     */
    public String responseId;
    public AdScope scope;

    public abstract void destroy();
    public abstract boolean isReady();
    /**
     * Subclasses return true only when the ready check passed and a show was started, and false
     * otherwise.
     */
    public abstract boolean show(Activity activity);

    @Override
    public final String toString() {
        // config must be non-null here. cacheSeconds is -1 before any load, otherwise the age in
        // whole seconds; e.g. loaded 90500 ms ago gives 90.
        return "{\n\tadPlaceId='" + this.adPlaceId + '\'' + "\n\ttype='" + this.config.type + '\'' + "\n\tcacheSeconds=" + (this.loadTime > 0 ? Math.abs(System.currentTimeMillis() - this.loadTime) / 1000 : -1) + "s\n\tadPlacementId = " + this.config.getPlacementId() + "\n}";
    }

    public final void onClicked() {
        AdEventReport.logClick(this.adPlaceId, this.config == null ? null : this.config.adPlatform);
        AdEventHandler listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * Adds one to the count under the prefix plus the placement id. With a config, "_" and index
     * are appended too; e.g. "home" and 2 give "key_ad_place_prefix_home_2".
     */
    public final void onImpression() {
        String placeFullName;
        AdConfig adConfig = this.config;
        if (adConfig == null) {
            placeFullName = this.adPlaceId;
        } else {
            try {
                placeFullName = this.adPlaceId + "_" + this.index;
            } catch (Exception exception) {
                exception.printStackTrace();
                placeFullName = this.adPlaceId;
            }
        }
        // Counts impressions per placement key.
        AppPreferences.getInstance().putInt("key_ad_place_prefix_".concat(placeFullName), AppPreferences.getInstance().getInt("key_ad_place_prefix_".concat(placeFullName), 0) + 1);
        AdEventReport.logImpression(this.adPlaceId, adConfig == null ? null : adConfig.adPlatform);
        if (this.listener != null) {
            this.listener.onAdImpression();
        }
    }

    public final void notifyLoadStarted() {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onLoadStarted();
        }
    }

    /**
     * Clears ready so isReady fails until the next successful load.
     */
    public final void onLoadFailed(int errorCode) {
        this.ready = false;
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdLoadFailed(errorCode);
        }
    }

    /**
     * Sets ready and stamps loadTime, which starts the expiry window used by the subclasses'
     * isReady.
     */
    public final void onLoaded() {
        this.ready = true;
        this.loadTime = System.currentTimeMillis();
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded(this, false);
        }
    }

    public AdSlot() {
    }

    public AdSlot(String str, AdConfig adConfig) {
        this.adPlaceId = str;
        this.config = adConfig;
    }

    public final void setStyle(int style) {
        // Style 4 rotates through styles 1 to 3 by the placement's impression count.
        if (style == 4) {
            // Reads the count under the key onImpression writes; e.g. 7 impressions gives
            // 7 % 3 = 1, so style 2. Other styles pass through unchanged.
            int showCount = AppPreferences.getInstance().getInt("key_ad_place_prefix_".concat(this.config == null ? this.adPlaceId : this.adPlaceId + "_" + this.index), 0);
            int styleIndex = showCount % 3;
            style = new int[]{1, 2, 3}[styleIndex];
            Logger.debug("adPlaceId = " + this.adPlaceId + " showCount = " + showCount + " index = " + styleIndex + " finalStyle = " + style);
        }
        this.style = style;
    }
}
