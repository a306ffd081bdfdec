/*
 * Robolectric tests for the dashboard: where each tile and menu button leads, and how stored
 * grants change the status and clean tiles. They also cover when the update, notice and promotion
 * dialogs appear and what opening the screen records. Before each test the ad manager reads the
 * ad_config.json asset, so ad placements match the packaged configuration unless a test reads its
 * own. Each test opens the dashboard through open, which also runs one second of delayed
 * main-looper work, then clicks views through tap and inspects the intent that was started.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.main.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import ads.AdManager;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Before
    public void shippedAdConfig() throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("ad_config.json")) {
            // The asset is read as UTF-8 and passed to readConfig as one string.
            AdManager.getInstance().readConfig(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static DashboardActivity open() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Runs main-looper tasks posted up to one second of virtual time ahead, so work scheduled
        // after creation has happened before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static Intent tap(DashboardActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the intent started by the click, or null when none was started; callers use it
        // directly.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTileOpensItsScreenOrThePermissionScreen() {
        DashboardActivity activity = open();
        String p = "com.tools.auto.recover.deleted.messages.";
        // ids and screens are aligned by index: the tile at ids[i] must open the class named by
        // the prefix plus screens[i].
        int[] ids = {R.id.item_fun_web, R.id.item_fun_web_1, R.id.item_fun_direct, R.id.item_fun_repeat,
                R.id.item_fun_web_tg, R.id.item_fun_web_ms, R.id.item_fun_blank, R.id.item_fun_name_gen,
                R.id.item_fun_quotes, R.id.item_fun_stylish_text, R.id.item_fun_emoji};
        String[] screens = {"features.dual.wa2.WaWebActivity", "features.dual.wa.DualWaActivity",
                "features.direct.DirectChatActivity", "features.repeater.RepeaterActivity",
                "features.dual.tg.DualTgActivity", "features.dual.ms.DualMsActivity",
                "features.blank.BlankTextActivity", "features.name.NameGenActivity",
                "features.quotes.QuotesActivity", "features.stylish.StylishActivity", "features.emoji.EmojiActivity"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(p + screens[i], tap(activity, ids[i]).getComponent().getClassName());
        }
        // Nothing is granted here: status and clean ask on the full screen, recover on the simple one.
        Intent status = tap(activity, R.id.item_fun_status);
        assertEquals(p + "permissions.PermissionsActivity", status.getComponent().getClassName());
        assertEquals("forward_to_status", status.getStringExtra("bundle_key_from"));
        // Clean uses the same full permission screen as status, so only its extra is checked here.
        assertEquals("forward_to_clean", tap(activity, R.id.item_fun_clean).getStringExtra("bundle_key_from"));
        Intent recover = tap(activity, R.id.item_fun_rdm);
        assertEquals(p + "permissions.PermissionsSimpleActivity", recover.getComponent().getClassName());
        assertEquals("forward_to_recover", recover.getStringExtra("bundle_key_from"));
    }

    @Test
    public void statusAndCleanTilesAskForTheWhatsAppFolderFirst() {
        Application app = RuntimeEnvironment.getApplication();
        // Notification access, the battery exemption and the notification and media permissions
        // are all granted, yet both tiles still lead to the permission screen while no folder is
        // stored.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", app.getPackageName() + "/app.Listener");
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        DashboardActivity activity = open();
        String p = "com.tools.auto.recover.deleted.messages.";
        assertEquals("forward_to_status", tap(activity, R.id.item_fun_status).getStringExtra("bundle_key_from"));
        assertEquals("forward_to_clean", tap(activity, R.id.item_fun_clean).getStringExtra("bundle_key_from"));

        Uri tree = Uri.parse("content://wa.documents/tree/Media");
        // With a persisted read grant on the tree and the tree stored in preferences, both tiles
        // go straight to their own screens.
        app.getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        AppPreferences.getInstance().putString("key_wa_media_uri", tree.toString());
        assertEquals(p + "features.saver.SaverActivity", tap(activity, R.id.item_fun_status).getComponent().getClassName());
        assertEquals(p + "features.clean.CleanActivity", tap(activity, R.id.item_fun_clean).getComponent().getClassName());
    }

    @Test
    public void theEnterAdShowsAfterATileAndItsEndReachesOnAdFinished() {
        DashboardActivity activity = open();
        // The enter ad is loaded and given a second of looper time before the tile is tapped, so
        // the tap can show it.
        AdManager.getInstance().loadAd("enter", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(activity, R.id.item_fun_quotes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The interstitial stand-in reports shown, then dismissed: the dashboard hears "not confirmed".
        boolean heard = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RecoverApp")) {
            // Any log line under the tag with exactly this text passes; the |= keeps the flag set
            // once a match is found.
            heard |= item.msg.equals("ad finished confirmed = false");
        }
        assertTrue(heard);
    }

    @Test
    public void menuButtonsOpenTheMenuRateShareAndHelp() {
        DashboardActivity activity = open();
        assertEquals("com.tools.auto.recover.deleted.messages.settings.MenuActivity",
                tap(activity, R.id.btn_menu).getComponent().getClassName());
        Intent rate = tap(activity, R.id.btn_menu_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link is the store details URI for this app's own package.
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        Intent share = tap(activity, R.id.btn_menu_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must include this app's package name.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
        assertEquals("com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity",
                tap(activity, R.id.btn_menu_help).getComponent().getClassName());
    }

    @Test
    public void updatePromptsFollowTheStoredVersions() {
        // A suggested version of 150 with a minimum of 50 brings up only the optional prompt,
        // tagged sud.
        AppPreferences.getInstance().putInt("key_suggest_version", 150);
        AppPreferences.getInstance().putInt("key_min_version", 50);
        DashboardActivity suggest = open();
        assertNotNull(suggest.getSupportFragmentManager().findFragmentByTag("sud"));
        assertEquals(null, suggest.getSupportFragmentManager().findFragmentByTag("fup"));

        // Raising only the minimum to 120 switches to the forced prompt, tagged fup, which cannot
        // be cancelled, and the optional prompt is no longer shown.
        AppPreferences.getInstance().putInt("key_min_version", 120);
        DashboardActivity required = open();
        DialogFragment fup = (DialogFragment) required.getSupportFragmentManager().findFragmentByTag("fup");
        assertEquals(false, fup.isCancelable());
        assertEquals(null, required.getSupportFragmentManager().findFragmentByTag("sud"));
    }

    @Test
    public void noticeAndPromotionDialogsShowWhenTheirSettingsSaySo() throws Exception {
        AppPreferences.getInstance().putBoolean("key_show_notice", true);
        // For this test, an inline config with appStatus 1 and one promoted entry with empty icon
        // and image URLs replaces the shipped one.
        AdManager.getInstance().readConfig("{\"places\":{},\"content\":{\"appStatus\":1,\"ads\":[{\"iconUrl\":\"\","
                + "\"imageUrl\":\"\",\"packageName\":\"com.example.promoted\"}]}}");
        DashboardActivity activity = open();
        assertTrue(activity.getNoticeDialog().isShowing());
        Dialog promo = ShadowDialog.getLatestDialog();
        View enter = promo.findViewById(R.id.tv_enter);
        // Tapping enter on the promotion opens the store details page for the entry's packageName.
        enter.performClick();
        assertEquals("market://details?id=com.example.promoted", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void openingStoresTheDialPlanAndReportsTheFirstVisitOnce() {
        open();
        AppPreferences prefs = AppPreferences.getInstance();
        // Opening stores the country code and dial prefix as a pair, here US with +1, and sets the
        // first-visit report flag.
        assertEquals("US", prefs.getString("cur_dial_plan_country_code", null));
        assertEquals("+1", prefs.getString("cur_dial_plan_code", null));
        assertTrue(prefs.getBoolean("key_has_report_first_enter_home", false));
    }
}
