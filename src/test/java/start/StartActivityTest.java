/*
 * Drives the start screen through its launch paths under Robolectric, using a simulated
 * main-looper clock. Each test builds the activity and advances time with idle so that scheduled
 * ad and countdown work runs. It then checks which layout is shown, what was written to
 * AppPreferences and which activity was started next. First-run users must agree to the policy
 * before they go on, while returning users pass through the start ad or the countdown. Ad
 * behaviour comes from the ad_config.json asset loaded before every test, unless a test replaces
 * it.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tools.auto.recover.deleted.messages.main.DashboardActivity;
import com.tools.auto.recover.deleted.messages.settings.language.LanguageActivity;
import com.tools.auto.recover.deleted.messages.start.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import ads.AdManager;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Loads the ad_config.json asset into the AdManager singleton before each test, so every test
     * starts from the same places and timeouts.
     */
    @Before
    public void shippedAdConfig() throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("ad_config.json")) {
            // The asset is read whole and decoded as UTF-8 before it is parsed, and
            // try-with-resources closes the stream even if readConfig throws.
            AdManager.getInstance().readConfig(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Advances the main looper's fake clock, so tasks posted with a delay of up to that many
     * seconds run now.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Pops the next started activity from the shadow and returns only its class name, or null when
     * nothing was started. Each intent is returned once.
     */
    private static String next(StartActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstRunShowsThePolicyOnceTheAdLoadsAndAgreeGoesToTheDashboard() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).create();
        StartActivity activity = controller.get();
        // Right after create, before start and resume, only the preparing layout is showing.
        assertEquals(View.VISIBLE, activity.binding.preparingLayout.getVisibility());
        controller.start().resume();
        // One simulated second after resume, the ad has loaded and the policy layout has replaced
        // the preparing layout.
        idle(1);
        assertEquals(View.VISIBLE, activity.binding.policyLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.preparingLayout.getVisibility());

        // The policy link opens the policy page.
        Spanned details = (Spanned) activity.binding.btnForDetails.getText();
        // The first ClickableSpan in the details text is clicked directly, as a tap on the link
        // would do. This must start a plain ACTION_VIEW intent.
        details.getSpans(0, details.length(), ClickableSpan.class)[0].onClick(activity.binding.btnForDetails);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        // Agreeing stores user_agree_policy as true, then after a second starts DashboardActivity
        // and finishes the start screen.
        activity.binding.btnPrivacyAgree.performClick();
        idle(1);
        assertTrue(AppPreferences.getInstance().getBoolean("user_agree_policy", false));
        assertEquals(DashboardActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunWithAdsRemovedAndNoLanguageGoesToTheLanguageScreen() {
        // With ads removed, no start ad is requested. The test then checks where a user with no
        // language chosen is sent.
        AppPreferences.getInstance().putBoolean("key_ads_removed", true);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Waits eleven simulated seconds before tapping agree, far longer than the one second the
        // ad path needed above.
        idle(11);
        activity.binding.btnPrivacyAgree.performClick();
        idle(1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
        // LanguageActivity must be told it was opened from the start screen through the
        // key_action_from extra.
        assertEquals("action_from_start", intent.getStringExtra("key_action_from"));
    }

    @Test
    public void disagreeClosesTheApp() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(1);
        // Disagreeing finishes the activity and leaves user_agree_policy unset, so the policy is
        // asked for again on the next launch.
        activity.binding.btnDisagree.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(false, AppPreferences.getInstance().getBoolean("user_agree_policy", false));
    }

    @Test
    public void returningUserSeesTheStartAdThenTheDashboard() {
        // A stored agreement skips the policy, so the start ad path runs straight away.
        AppPreferences.getInstance().putBoolean("user_agree_policy", true);
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = controller.get();
        idle(1);
        // The "start" ad stopped the countdown, showed, closed, and the app went on.
        assertTrue(activity.getCountdownCancelled());
        assertEquals(DashboardActivity.class.getName(), next(activity));
        // Coming back goes on once more at most, not on every resume.
        for (int i = 0; i < 3; i++) {
            controller.pause().resume();
            idle(2);
        }
        // The first call drains at most one extra start, and the second must then find none. So
        // zero or one further start passes, but two or more fail.
        next(activity);
        assertEquals(null, next(activity));
    }

    @Test
    public void timeoutPathReturningUserWithoutAStartAdGoesOnWhenTheCountdownEnds() throws Exception {
        // Replaces the shipped config with a single start place of type open and a timeout of 3.
        // The test then expects nothing after 2 seconds and the dashboard after 4 seconds.
        AdManager.getInstance().readConfig("{\"places\":{\"start\":{\"platform\":\"admob\",\"type\":\"open\","
                + "\"timeout\":3,\"units\":[{\"id\":\"\",\"status\":1}]}}}");
        AppPreferences.getInstance().putBoolean("user_agree_policy", true);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle(2);
        assertEquals(null, next(activity));
        // Two more seconds bring the total to 4, which passes the timeout of 3. countdownFinished
        // is set and the dashboard is started.
        idle(2);
        assertTrue(activity.countdownFinished);
        assertEquals(DashboardActivity.class.getName(), next(activity));
    }
}
