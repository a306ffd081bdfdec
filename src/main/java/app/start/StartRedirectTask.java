/*
 * Runs when the start screen is ready to leave. It swaps the loading layout for the ready layout,
 * then opens the dashboard if a language was already chosen or ads are allowed. Otherwise it opens
 * the language screen, tagged as coming from start. Either way the start activity finishes, so it
 * is removed from the back stack.
 */
package app.start;

import android.content.Intent;
import android.view.View;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;
import com.tools.auto.recover.deleted.messages.settings.language.LanguageActivity;
import com.tools.auto.recover.deleted.messages.start.StartActivity;

import binding.StartBinding;

import adsgate.AdsGate;

import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class StartRedirectTask implements Runnable {
    public final StartActivity activity;

    public StartRedirectTask(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StartActivity startActivity = this.activity;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        StartBinding startBinding = startActivity.binding;
        // binding must be set before this runs; otherwise throwUninitializedProperty throws and
        // neither layout changes.
        if (startBinding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        startBinding.loadingLayout.setVisibility(View.GONE);
        StartBinding startBinding2 = startActivity.binding;
        if (startBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        startBinding2.readyLayout.setVisibility(View.VISIBLE);
        // A missing preference reads as false, so a first run with ads not allowed goes to
        // LanguageActivity.
        boolean hasSetLanguage = AppPreferences.getInstance().getBoolean("key_has_set_language", false);
        boolean adsAllowed = AdsGate.INSTANCE.isAdsAllowed();
        if (hasSetLanguage || adsAllowed) {
            startActivity.startActivity(new Intent(startActivity, DashboardActivity.class));
            startActivity.finish();
        } else {
            Intent intent = new Intent(startActivity, LanguageActivity.class);
            intent.putExtra("key_action_from", "action_from_start");
            startActivity.startActivity(intent);
            startActivity.finish();
        }
    }
}
