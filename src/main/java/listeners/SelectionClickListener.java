/*
 * Dispatches clicks for three screens on index. Index 0 saves BlankTextActivity's newLineCheck
 * state, 1 flips the ChatsDetailActivity filter and refreshes its list, and any other index asks
 * ActivityNavigator to handle a dashboard selection. target is cast to the type its index expects,
 * so a mismatched pair throws ClassCastException.
 */
package listeners;

import android.view.View;

import binding.ActivityChatsDetailBinding;
import binding.BlankTextBinding;

import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.rdm.detail.ChatsDetailActivity;
import com.tools.auto.recover.deleted.messages.main.ui.dashboard.DashboardFragment;

import java.util.ArrayList;

import prefs.AppPreferences;

import model.ChatItem;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

public final class SelectionClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public SelectionClickListener(int index, Object target) {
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
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean isChecked = binding.newLineCheck.isChecked();
                // Stores the state the checkbox has after the click; nothing else on screen is
                // updated here.
                AppPreferences.getInstance().putBoolean("key_blank_new_line", isChecked, false);
                return;
            }
            case 1: {
                ChatsDetailActivity activity = (ChatsDetailActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityChatsDetailBinding activityChatsDetailBinding = activity.binding;
                if (activityChatsDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Toggle the filter, then rebuild the shown list
                View filterView = activityChatsDetailBinding.filterToggle;
                // The selected state of this view is the filter flag itself; it is read back below
                // rather than kept in a separate field.
                filterView.setSelected(!filterView.isSelected());
                // A fresh list is built on each click, so activity.messages itself is never
                // changed by filtering.
                ArrayList<ChatItem> filteredList = new ArrayList();
                // binding is read and checked a second time, and the same helper throws if it is
                // null.
                ActivityChatsDetailBinding activityChatsDetailBinding2 = activity.binding;
                if (activityChatsDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When selected, only items with waDeleted set are kept. For example, 5 messages with
                // 2 marked show 2, and toggling again shows all 5.
                if (activityChatsDetailBinding2.filterToggle.isSelected()) {
                    for (ChatItem item : activity.messages) {
                        if (item.waDeleted) {
                            filteredList.add(item);
                        }
                    }
                } else {
                    for (ChatItem item : activity.messages) {
                        filteredList.add(item);
                    }
                }
                // The filtered items are regrouped by date, and the grouped list is handed to the
                // adapter, so what is shown follows the current toggle state.
                ArrayList groupedList = activity.groupByDate(filteredList);
                activity.adapter.setItems(groupedList);
                return;
            }
            default: {
                DashboardFragment fragment = (DashboardFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity() throws if the fragment is detached at click time.
                ActivityNavigator.onDashboardSelection(fragment.requireActivity());
            }
        }
    }
}
