// Stand-in for the maker's native ad card: a plain box with the word "Ad"; a tap on it is the ad event.
package com.free.tools.audience.nativeads.small;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdView extends FrameLayout {
    private NativeAdListener2 listener;

    public NativeAdView(Context context) {
        this(context, null);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
        setOnClickListener(v -> {
            if (listener != null) listener.onAdEvent();
        });
    }

    public void setOnAdsCallback(NativeAdListener2 listener) {
        this.listener = listener;
    }

    /** Shows the placeholder box (once). */
    public void loadAd() {
        if (getChildCount() == 0) {
            TextView text = new TextView(getContext());
            text.setText("Ad");
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.LTGRAY);
            text.setGravity(Gravity.CENTER);
            text.setMinHeight(120);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setVisibility(View.VISIBLE);
    }

    public interface NativeAdListener2 {
        void onAdEvent();
    }
}
