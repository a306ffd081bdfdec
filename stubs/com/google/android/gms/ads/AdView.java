// Stand-in for Google Mobile Ads' banner AdView: a plain box with the word "Ad", filled on the main looper (an empty unit id fails).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    // Fields, not properties: the caller only assigns them (Kotlin needs a getter to call a setter).
    public String adUnitId;
    public l9.AdSize adSize;
    public AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        MainThread.post(() -> {
            if (destroyed) return;
            if (!MainThread.fills(adUnitId)) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit"));
                return;
            }
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Ad");
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.LTGRAY);
            text.setGravity(Gravity.CENTER);
            text.setMinHeight(100);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    /**
     * pause and resume do nothing in this stub; in Google Mobile Ads they pause and resume the
     * ad's refresh and web content.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
