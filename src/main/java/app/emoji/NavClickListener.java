/*
 * Routes a click by the action code given at construction. Code 0 treats the host as an
 * EmojiActivity and calls its onNavClick. Any other code treats it as a DashboardActivity and
 * hands it to ActivityNavigator.launch. The host's runtime type must match its code, or the cast
 * throws ClassCastException.
 */
package app.emoji;

import android.view.View;

import app.banner.BaseActivity;

import com.tools.auto.recover.deleted.messages.features.emoji.EmojiActivity;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import navigation.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity host;

    public NavClickListener(BaseActivity baseActivity, int i) {
        this.action = i;
        this.host = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BaseActivity baseActivity = this.host;
        // A null host gets past the cast, since casting null succeeds, and is stopped by the
        // not-null check that follows.
        switch (i) {
            case 0:
                EmojiActivity emojiActivity = (EmojiActivity) baseActivity;
                Intrinsics.checkNotNullParameter(emojiActivity, "this$0");
                emojiActivity.onNavClick();
                break;
            default:
                DashboardActivity dashboardActivity = (DashboardActivity) baseActivity;
                Intrinsics.checkNotNullParameter(dashboardActivity, "this$0");
                ActivityNavigator.launch(dashboardActivity);
                break;
        }
    }
}
