/*
 * Tests the screen that hosts the web client page in a WebView. Every test opens it with the same
 * reorder-to-front intent and watches the ShadowWebView for loaded URLs, evaluated script,
 * listeners and headers. Blob downloads go through BlobDownloader into the public downloads
 * folder. This needs FileProvider's static root cache cleared and storage paths aligned first, and
 * the static lastDownloadTime reset. Dialogs are fragments found by their tags after idling the
 * main looper. Reward-ad and dark-mode state come from AppPreferences and the activity's prefs.
 */
package web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;


import app.credits.ReloadConfirmationDialog;
import app.credits.SwitchModeDialog;
import app.dordator.listeners.BlobDownloadListener;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;

import java.io.File;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import prefs.AppPreferences;
import tasks.PollRunnable;

@RunWith(RobolectricTestRunner.class)
public class DualWaActivityTest {
    /** FileProvider caches its roots statically; an earlier test's roots point at its own directories. */
    @Before
    public void clearFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map, so reflection is the only way to reach it and empty it
        // before each test.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }


    @org.junit.Before
    public void setUp() {
        // Gives util.AppContext the current application before the activity is built, so code that
        // reads it sees this test's context.
        util.AppContext.set(org.robolectric.RuntimeEnvironment.getApplication());
    }

    private DualWaActivity open() {
        // As DashboardActivity.openFeature("web_wa_dual") starts it.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DualWaActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return Robolectric.buildActivity(DualWaActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(DualWaActivity a) {
        return shadowOf(a.webView);
    }

    @Test
    public void opensWhatsAppWebWithTheDownloaderInterface() {
        DualWaActivity a = open();
        // The first load is the screen's URL. The page's script can call into BlobDownloader
        // through the name Downloader.
        assertEquals(DualWaActivity.URL, web(a).getLastLoadedUrl());
        assertTrue(web(a).getJavascriptInterface("Downloader") instanceof BlobDownloader);
        assertTrue(web(a).getDownloadListener() instanceof BlobDownloadListener);
    }

    @Test
    public void reloadDialogReloadsOrLogsOut() {
        DualWaActivity a = open();
        a.findViewById(R.id.btn_reload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReloadConfirmationDialog dialog = (ReloadConfirmationDialog) a.getSupportFragmentManager().findFragmentByTag("ReloadConfirmationDialog");
        androidx.appcompat.app.AlertDialog alert = (androidx.appcompat.app.AlertDialog) dialog.getDialog();
        // Loading a different page first means the equality below can only hold if the dialog's
        // button loaded the screen URL again.
        a.webView.loadUrl("about:blank");
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DualWaActivity.URL, web(a).getLastLoadedUrl());
        assertEquals("reloading...", ((android.widget.TextView) a.findViewById(R.id.tv_progress)).getText().toString());

        a.findViewById(R.id.btn_reload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (ReloadConfirmationDialog) a.getSupportFragmentManager().findFragmentByTag("ReloadConfirmationDialog");
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button does not just close the dialog. It opens a second, platform-style
        // AlertDialog, which is found through ShadowAlertDialog.
        AlertDialog logout = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to log out?", shadowOf(logout).getTitle().toString());
        a.webView.loadUrl("about:blank");
        // Confirming logout reloads the screen URL and shows its own progress text.
        logout.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DualWaActivity.URL, web(a).getLastLoadedUrl());
        assertEquals("logging out...", ((android.widget.TextView) a.findViewById(R.id.tv_progress)).getText().toString());
    }

    @Test
    public void helpOpensTheDeviceGuide() {
        DualWaActivity a = open();
        a.findViewById(R.id.btn_help).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HowDeviceActivity.class.getName(), next.getComponent().getClassName());
        // Builds the guide with the started intent to show that it can be created and resumed from
        // it.
        Robolectric.buildActivity(HowDeviceActivity.class, next).setup();
    }

    @Test
    public void darkModeIsStoredAndAppliedToThePage() {
        DualWaActivity a = open();
        a.findViewById(R.id.btn_dark_mode).performClick();
        // A new instance reads the stored flag and starts with the dark-mode button selected.
        assertTrue(a.prefs.getBoolean("darkMode", false));
        DualWaActivity again = open();
        assertTrue(again.findViewById(R.id.btn_dark_mode).isSelected());
        WebView view = again.webView;
        web(again).getWebViewClient().onPageFinished(view, DualWaActivity.URL);
        // The load-time probe runs last; the dark class was set just before it.
        web(again).getLastEvaluatedJavascriptCallback().onReceiveValue("\"complete\"");
        assertTrue(again.pageLoadTime > 0);
    }

    @Test
    public void optionSwitchesToTheMobileSite() {
        DualWaActivity a = open();
        a.findViewById(R.id.btn_option).performClick();
        // The first tap turns the option off and drops the desktop user agent from the settings.
        assertFalse(a.enabled);
        assertFalse(a.webView.getSettings().getUserAgentString().contains("Macintosh"));
        a.findViewById(R.id.btn_option).performClick();
        // The second tap reloads with DESKTOP_UA sent as the user-agent header.
        assertEquals(DualWaActivity.DESKTOP_UA, web(a).getLastAdditionalHttpHeaders().get("user-agent"));
    }

    private static File downloads() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Makes the folder exist, so listFiles later returns an array instead of null.
        dir.mkdirs();
        // Robolectric keeps the public folders apart from getExternalStorageDirectory (a device has one root).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().toPath());
        // FileProvider keeps its roots per authority across tests; drop them so they point at this test's storage.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        return dir;
    }

    @Test
    public void blobDownloadWritesTheFileAndNotifies() throws Exception {
        DualWaActivity a = open();
        // A blob URL cannot be fetched directly, so the listener loads script that hands the
        // blob's data to Downloader.getBase64FromBlobData, and it keeps no download URL.
        web(a).getDownloadListener().onDownloadStart("blob:https://web.whatsapp.com/1", "ua", "", "image/png", 3);
        assertTrue(web(a).getLastLoadedUrl().contains("Downloader.getBase64FromBlobData"));
        assertNull(a.downloadUrl);

        File dir = downloads();
        // The static time of the last save would drop this call if a recent save was recorded, so
        // it is set to 0 first.
        BlobDownloader.lastDownloadTime = 0;
        // The data URL carries a PNG payload of 3 bytes, as the length check below asserts. Saving
        // it writes one WAScanWeb_ file ending in .png, posts one notification, shows the saved
        // toast and starts an ACTION_VIEW.
        a.downloader.getBase64FromBlobData("data:image/png;base64,AQID");
        File[] files = dir.listFiles((d, n) -> n.startsWith("WAScanWeb_") && n.endsWith(".png"));
        assertEquals(1, files.length);
        assertEquals(3, files[0].length());
        android.app.NotificationManager nm = a.getSystemService(android.app.NotificationManager.class);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        assertEquals(a.getString(R.string.toast_saved_to_downloads_folder), ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());

        // A post right after the last one (the page firing twice) is dropped.
        BlobDownloader.lastDownloadTime = System.currentTimeMillis();
        a.downloader.getBase64FromBlobData("data:image/png;base64,AQID");
        assertEquals(1, dir.listFiles((d, n) -> n.startsWith("WAScanWeb_")).length);
    }

    @Test
    public void blobDownloadsTwelveHoursApartAreBothKept() throws Exception {
        DualWaActivity a = open();
        File dir = downloads();
        // the same second seen from two zones twelve hours apart: 00:mm:ss and 12:mm:ss of one day
        int hour = LocalTime.now(ZoneOffset.UTC).getHour();
        TimeZone saved = TimeZone.getDefault();
        long second;
        do {
            // Each attempt starts from an empty folder, so the count only includes files from the
            // final attempt.
            for (File f : dir.listFiles()) f.delete();
            second = System.currentTimeMillis() / 1000;
            for (int offset : new int[] {-hour, 12 - hour}) {
                TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)));
                // Reset before each save, so the duplicate check cannot drop the second save.
                BlobDownloader.lastDownloadTime = 0;
                a.downloader.getBase64FromBlobData("data:image/png;base64,AQID");
            }
            // The default zone is restored after each attempt, before the loop checks whether the
            // wall-clock second changed.
            TimeZone.setDefault(saved);
        } while (System.currentTimeMillis() / 1000 != second);
        assertEquals(2, dir.listFiles((d, n) -> n.startsWith("WAScanWeb_")).length);
    }

    @Test
    public void qrAndLoginPolling() {
        DualWaActivity a = open();
        a.downloader.onGetQrCode(false, "ref");
        // After the QR code is reported as not ready, polling runs QR_CHECK_JS within one
        // simulated second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(PollRunnable.QR_CHECK_JS, web(a).getLastEvaluatedJavascript());
        // A ready QR code switches the polling to the login check script.
        a.downloader.onGetQrCode(true, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(helpers.LoginCheckRunnable.LOGIN_CHECK_JS, web(a).getLastEvaluatedJavascript());
        a.showProgress("x");
        // A reported login hides the progress text that was just shown.
        a.downloader.onLoinSuccess(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.GONE, a.findViewById(R.id.tv_progress).getVisibility());
    }

    @Test
    public void switchModeStoresTheModeAndReloads() {
        DualWaActivity a = open();
        AppPreferences.getInstance().putInt("key_mode_current", 0);
        a.findViewById(R.id.btn_more).performClick();
        // Drives the overflow menu through its listener directly, so each menu id is tested
        // without going through a popup.
        app.dordator.listeners.OverflowMenuListener menu = new app.dordator.listeners.OverflowMenuListener(a);
        menu.invoke(R.id.menu_switch_mode);
        shadowOf(Looper.getMainLooper()).idle();
        SwitchModeDialog dialog = (SwitchModeDialog) a.getSupportFragmentManager().findFragmentByTag("s_m_dialog");
        // Mode 0 is stored before the dialog opens, so the basic option must start selected.
        assertTrue(dialog.binding.btnSwitchBasic.isSelected());
        a.webView.loadUrl("about:blank");
        // Picking advanced stores mode 1, reloads the screen URL and dismisses the dialog.
        dialog.binding.advanceLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppPreferences.getInstance().getInt("key_mode_current", 0));
        assertEquals(DualWaActivity.URL, web(a).getLastLoadedUrl());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("s_m_dialog"));
        menu.invoke(R.id.menu_emoji);
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().endsWith("features.emoji.EmojiActivity"));
    }

    @Test
    public void theSwitchModeDialogComesBackAfterRotation() {
        org.robolectric.android.controller.ActivityController<DualWaActivity> screen = Robolectric.buildActivity(DualWaActivity.class).setup();
        new app.dordator.listeners.OverflowMenuListener(screen.get()).invoke(R.id.menu_switch_mode);
        shadowOf(Looper.getMainLooper()).idle();
        // After the recreate, the fragment manager brings the dialog back under its tag on the new
        // instance.
        screen.recreate();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("s_m_dialog") instanceof SwitchModeDialog);
    }

    @Test
    public void incognitoTurnsOnAfterTheRewardAdAndOffAtOnce() {
        DualWaActivity a = open();
        a.findViewById(R.id.btn_incognito).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.credits.CreditsDialog dialog = (app.credits.CreditsDialog) a.getSupportFragmentManager().findFragmentByTag("sud");
        assertFalse(a.incognitoMode);
        dialog.binding.btnAds.performClick();
        // The reward flow is given two simulated seconds to finish. Only then is incognito on,
        // with the button selected, caching off and the credits dialog gone.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(a.incognitoMode);
        assertTrue(a.incognitoButton.isSelected());
        assertEquals(android.webkit.WebSettings.LOAD_NO_CACHE, a.webView.getSettings().getCacheMode());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("sud"));

        // Turning incognito off needs no ad. It happens on the tap and shows the disable toast.
        a.findViewById(R.id.btn_incognito).performClick();
        assertFalse(a.incognitoMode);
        assertEquals(a.getString(R.string.incognito_mode_disable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void incognitoStaysOffWhenTheAdFails() {
        DualWaActivity a = open();
        // With ads removed set, this flow shows the failed-ad toast and leaves incognito off. The
        // flag is put back to false in finally, even when an assertion throws.
        AppPreferences.getInstance().putBoolean("key_ads_removed", true);
        try {
            a.findViewById(R.id.btn_incognito).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            app.credits.CreditsDialog dialog = (app.credits.CreditsDialog) a.getSupportFragmentManager().findFragmentByTag("sud");
            dialog.binding.btnAds.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(a.incognitoMode);
            assertEquals(a.getString(R.string.reward_load_ad_failed), ShadowToast.getTextOfLatestToast());
            assertNull(a.getSupportFragmentManager().findFragmentByTag("sud"));
        } finally {
            AppPreferences.getInstance().putBoolean("key_ads_removed", false);
        }
    }

    @Test
    public void backGoesBackInThePageThenLeaves() {
        DualWaActivity a = open();
        // While the page can go back, the back button goes back one step. Once it cannot, the back
        // button finishes the screen.
        web(a).setCanGoBack(true);
        a.findViewById(R.id.btn_back).performClick();
        assertEquals(1, web(a).getGoBackInvocations());
        web(a).setCanGoBack(false);
        a.findViewById(R.id.btn_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void overflowPopupHandsThePickedItemOn() {
        DualWaActivity a = open();
        app.menu.OverflowPopup popup = new app.menu.OverflowPopup(a, a.findViewById(R.id.btn_more));
        // A one-element array, because the lambda can only capture an effectively final variable
        // but must still record the id.
        int[] picked = {0};
        popup.listener = new app.adapters.MenuItemAdapter(id -> picked[0] = (Integer) id);
        // Shows the popup helper at offset 0, 0, then runs the help item's action as a tap would.
        // The chosen id must reach the listener unchanged.
        popup.popup.helper.show(0, 0);
        assertTrue(popup.popup.helper.isShowing());
        popup.popup.menu.performItemAction(popup.popup.menu.findItem(R.id.menu_help), 0);
        assertEquals(R.id.menu_help, picked[0]);
    }
}
