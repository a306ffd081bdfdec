/*
 * Routes clicks from three screens through one listener, with index selecting the action and
 * target holding the object it runs on. Index 0 builds and handles text on BlankTextActivity, and
 * 1 opens the device guide from DualTgActivity. Every other index marks the home chat view model
 * as loading.
 */
package listeners;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.blank.BlankTextActivity;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;
import com.tools.auto.recover.deleted.messages.main.ui.home.HomeFragment;

import app.viewmodel.chat.ChatViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DualTgClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public DualTgClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                BlankTextActivity activity = (BlankTextActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // buildText() runs first and its result goes straight into handleText(), so the
                // text reflects the inputs at click time.
                activity.handleText(activity.buildText());
                return;
            }
            case 1: {
                DualTgActivity activity = (DualTgActivity) target;
                // getClass() here only forces a NullPointerException for a null target; unlike the
                // other branches, no Kotlin parameter check is made.
                activity.getClass();
                HowDeviceActivity.start(activity);
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view model is fetched through viewModel on each click, then Boolean.TRUE is
                // passed to its loading field via postValue.
                ChatViewModel chatViewModel = fragment.getViewModel();
                chatViewModel.loading.postValue(Boolean.TRUE);
            }
        }
    }
}
