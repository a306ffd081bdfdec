/*
 * Handles three clicks by index. Index 0 validates the count field on BlankTextActivity and sends
 * the built text, 1 flips DualTgActivity's toggled state, and any other index opens MenuActivity
 * from HomeFragment. target must be the type its index expects.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import binding.BlankTextBinding;

import com.google.android.gms.internal.ads.ToastUtil;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;
import com.tools.auto.recover.deleted.messages.main.ui.home.HomeFragment;
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;

import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SendClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;
    public SendClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                BlankTextActivity activity = (BlankTextActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // count stays 0 if parsing fails, so an unreadable field is treated like an empty
                // limit.
                int count = 0;
                try {
                    BlankTextBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // For example, "12" gives 12 and sends. "", "abc" or "2.5" throw
                    // NumberFormatException and leave 0. "-3" parses but is still rejected below.
                    count = Integer.parseInt(String.valueOf(binding.countInput.getText()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Zero and negative counts stop here with a toast, and nothing is sent.
                if (count <= 0) {
                    ToastUtil.showShort(activity, R.string.blank_limit_need_tips);
                    return;
                }
                String text = activity.buildText();
                // Defaults to true when the key is absent, so sendInWhatsApp is chosen until the
                // checkbox state has been saved.
                if (AppPreferences.getInstance().getBoolean("key_blank_send_in_wa", true)) {
                    activity.sendInWhatsApp(text);
                } else {
                    activity.sendWithoutWhatsApp(text);
                }
                return;
            }
            case 1: {
                DualTgActivity activity = (DualTgActivity) target;
                // Passes the inverse of the current flag, so each click flips it.
                activity.setToggled(!activity.toggled);
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireActivity();
                Intrinsics.checkNotNull(context, "requireActivity()");
                context.startActivity(new Intent(context, MenuActivity.class));
            }
        }
    }
}
