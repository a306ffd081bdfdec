/*
 * Tap handler that calls setFlag(false) on the held DualChatActivity; SetFlagClickListener is its
 * counterpart and passes true. No state is kept beyond the activity reference.
 */
package app.garnotro.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;

public final class ClearFlagClickListener implements View.OnClickListener {
    public final DualChatActivity activity;

    public ClearFlagClickListener(DualChatActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.setFlag(false);
    }
}
