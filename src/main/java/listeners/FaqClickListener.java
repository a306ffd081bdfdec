/*
 * Handles clicks from two screens by index. Index 0 saves the state of BlankTextActivity's
 * sendInWaCheck checkbox to AppPreferences, and any other index opens DeletedFaqActivity from
 * HomeFragment. target must be the type its index expects, or the cast fails.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import binding.BlankTextBinding;

import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.rdm.help.DeletedFaqActivity;
import com.tools.auto.recover.deleted.messages.main.ui.home.HomeFragment;

import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class FaqClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public FaqClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                BlankTextActivity activity = (BlankTextActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BlankTextBinding binding = activity.binding;
                // A null binding means it was never assigned; the helper throws, so the throw null
                // after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean isChecked = binding.sendInWaCheck.isChecked();
                // SendClickListener reads this value back under the same key to choose which send
                // method is used.
                AppPreferences.getInstance().putBoolean("key_blank_send_in_wa", isChecked, false);
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNull(context, "requireContext()");
                context.startActivity(new Intent(context, DeletedFaqActivity.class));
            }
        }
    }
}
