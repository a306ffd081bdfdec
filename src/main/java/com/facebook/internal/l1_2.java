package com.facebook.internal;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "web_wa_dual" feature. */
public final class l1_2 extends FeatureClickListener {
    public l1_2(int kind, DashboardActivity activity) {
        super(activity, "web_wa_dual");
    }
}
