/*
 * Toggles keyboard blocking for the dual chat screen. The button's selected state is the source of
 * truth: each tap flips it, copies it into the "key_block_keyboard" preference, and then has the
 * activity apply it.
 */
package app.garnotro.listeners;

import android.view.View;

import com.google.android.gms.internal.ads.ToastUtil;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;

import prefs.AppPreferences;

public final class BlockKeyboardClickListener implements View.OnClickListener {
    public final DualChatActivity activity;

    public BlockKeyboardClickListener(DualChatActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DualChatActivity activity = this.activity;
        // Only turning blocking on shows the tips toast; turning it off is silent.
        if (activity.binding.blockKeyboardButton.isSelected()) {
            activity.binding.blockKeyboardButton.setSelected(false);
            AppPreferences.getInstance().putBoolean("key_block_keyboard", false, false);
        } else {
            activity.binding.blockKeyboardButton.setSelected(true);
            AppPreferences.getInstance().putBoolean("key_block_keyboard", true, false);
            ToastUtil.showShort(activity, R.string.keyboard_blocked_tips);
        }
        // Called in both branches, after the button state and the preference have been updated.
        activity.applyKeyboardBlock();
    }
}
