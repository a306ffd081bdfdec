/*
 * All behavior comes from FeatureClickListener; this subclass only fixes the feature key to
 * web_wa_dual.
 */
package com.facebook.internal;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import dashboard.FeatureClickListener;

/** Dashboard tile: opens the "web_wa_dual" feature. */
public final class DualWaClickListener extends FeatureClickListener {
    public DualWaClickListener(int kind, DashboardActivity activity) {
        super(activity, "web_wa_dual");
    }
}
