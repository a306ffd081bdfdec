/*
 * Routes a tap to one of two activity actions chosen by the variant field: the dual chat screen
 * runs performAction, and the web screen opens its "repeater" feature. The target is stored as a
 * BaseActivity and cast only at click time, so a mismatched pairing fails on the first tap rather
 * than at construction.
 */
package app.garnotro.listeners;

import android.view.View;

import app.banner.BaseActivity;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;

public final class ActionClickListener implements View.OnClickListener {
    // 0 acts on a DualChatActivity, anything else on a WaWebActivity
    public final int variant;
    public final BaseActivity target;

    public ActionClickListener(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.target = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                // Throws ClassCastException if the activity passed with variant 0 is not a
                // DualChatActivity.
                DualChatActivity activity = (DualChatActivity) this.target;
                activity.performAction();
                return;
            }
            default: {
                ((WaWebActivity) this.target).openFeature("repeater");
                return;
            }
        }
    }
}
