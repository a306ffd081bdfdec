package app.garnotro.listeners;

import android.view.View;

import com.google.android.gms.internal.ads.m_2;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;

import prefs.AppPreferences;

/**
 * Click handler that toggles keyboard blocking.
 */
public final class BlockKeyboardClickListener implements View.OnClickListener {
    public final DualChatActivity activity;

    public BlockKeyboardClickListener(DualChatActivity garnoTroActivity) {
        this.activity = garnoTroActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DualChatActivity garnoTroActivity = this.activity;
        // Button state and the stored preference are changed together so they stay in step.
        if (garnoTroActivity.binding.blockKeyboardButton.isSelected()) {
            garnoTroActivity.binding.blockKeyboardButton.setSelected(false);
            AppPreferences.getInstance().putBoolean("key_block_keyboard", false, false);
        } else {
            garnoTroActivity.binding.blockKeyboardButton.setSelected(true);
            AppPreferences.getInstance().putBoolean("key_block_keyboard", true, false);
            // The tip is shown only when blocking is turned on.
            m_2.p(garnoTroActivity, R.string.keyboard_blocked_tips);
        }
        // Runs in both branches, after the button and preference have been updated.
        garnoTroActivity.applyKeyboardBlock();
    }
}
