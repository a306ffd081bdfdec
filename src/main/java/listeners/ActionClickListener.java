/*
 * One click listener is shared by three screens: index picks the branch, and target is the screen
 * object that branch acts on. Each index must be paired with the matching type, or the cast throws
 * ClassCastException. Indexes 0 and 1 are exact matches, and any other value falls to the
 * dashboard branch.
 */
package listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.rdm.detail.ChatsDetailActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ActionClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                BlankTextActivity activity = (BlankTextActivity) target;
                // Throws if the constructor was given a null target, before any screen method
                // runs.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onActionClick();
                return;
            }
            case 1: {
                ChatsDetailActivity activity = (ChatsDetailActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                DashboardFragment fragment = (DashboardFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity() throws if the fragment is not attached, so a click after
                // detaching throws instead of navigating.
                ActivityNavigator.onDashboardAction(fragment.requireActivity());
            }
        }
    }
}
