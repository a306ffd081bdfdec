/*
 * Dispatches a click by the action code fixed at construction. Code 0 takes the phone number held
 * in the RepeaterActivity's RepeaterViewModel and passes it to applyPhoneNumber. Any other code
 * opens LanguageActivity from a MenuActivity and tags the launch as coming from settings. The
 * host's runtime type must match its code, or the cast throws.
 */
package app.repeater;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;
import com.tools.auto.recover.deleted.messages.settings.MenuActivity;
import com.tools.auto.recover.deleted.messages.settings.language.LanguageActivity;

import app.banner.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RepeaterMenuClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActivity host;

    public RepeaterMenuClickListener(BaseActivity activityHost, int i) {
        this.action = i;
        this.host = activityHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BaseActivity activityHost = this.host;
        switch (i) {
            case 0:
                RepeaterActivity repeaterActivity = (RepeaterActivity) activityHost;
                Intrinsics.checkNotNullParameter(repeaterActivity, "this$0");
                String phone = ((RepeaterViewModel) repeaterActivity.viewModel.getValue()).phoneNumber.getValue();
                // RepeaterViewModel seeds this value with an empty string, so an empty number
                // still passes the null check and is applied.
                if (phone != null) {
                    repeaterActivity.applyPhoneNumber(phone);
                    break;
                }
                break;
            default:
                Context menuActivity = (MenuActivity) activityHost;
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                Intent intent = new Intent(menuActivity, LanguageActivity.class);
                // StartRedirectTask uses the same extra key with the value "action_from_start", so
                // the two launches carry different values.
                intent.putExtra("key_action_from", "action_from_settings");
                menuActivity.startActivity(intent);
                break;
        }
    }
}
