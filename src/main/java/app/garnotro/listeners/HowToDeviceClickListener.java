/*
 * Tap handler that opens the how-to-device guide by calling HowDeviceActivity.start with the held
 * DualChatActivity as context.
 */
package app.garnotro.listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;

public final class HowToDeviceClickListener implements View.OnClickListener {
    public final DualChatActivity activity;

    public HowToDeviceClickListener(DualChatActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DualChatActivity activity = this.activity;
        // The result is unused; the call only throws NullPointerException early if the activity
        // reference is null.
        activity.getClass();
        HowDeviceActivity.start(activity);
    }
}
