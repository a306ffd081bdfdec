/*
 * Tap handler that calls setFlag(true) on the held DualChatActivity, the counterpart of
 * ClearFlagClickListener, which passes false.
 */
package app.garnotro.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;

public final class SetFlagClickListener implements View.OnClickListener {
    public final DualChatActivity activity;

    public SetFlagClickListener(DualChatActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.setFlag(true);
    }
}
