/*
 * Holds one app-open ad and counts it ready for 58 minutes after it loads. On show it registers
 * with AdManager as the showing slot, attaches an AppOpenFullScreenCallback and an
 * AppOpenShowListener, and reports whether showing began.
 */
package app.ads;

import android.app.Activity;

import adconfig.AdConfig;
import ads.AdManager;

public final class AppOpenSlot extends AdSlot {
    public ba.AppOpenAd appOpenAd;

    public AppOpenSlot(String str, AdConfig adConfig) {
        super(str, adConfig);
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final boolean isReady() {
        // 3480000 ms is 58 minutes; ready is set by onLoaded and cleared by onLoadFailed.
        return System.currentTimeMillis() - this.loadTime < 3480000L && ready;
    }

    @Override
    public final boolean show(Activity activity) {
        try {
            if (isReady()) {
                AdManager.getInstance().setShowingSlot(this);
                ba.AppOpenAd openAd = this.appOpenAd;
                if (openAd != null) {
                    openAd.c(new AppOpenFullScreenCallback(this));
                }
                this.appOpenAd.d(activity, new AppOpenShowListener(this));
                return true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }
}
