/*
 * Robolectric tests that open each web-chat screen and drive it through its views, web client and
 * chrome client. Each test then checks the URL the screen loads, the scripts it evaluates, the
 * activities it starts, and the preferences, toasts and window flags it sets. setUp stores the
 * application in util.AppContext before every test, open builds an activity through its whole
 * startup, and nextStarted pops the next intent that activity started. Request stands in for a
 * page's camera or microphone request, so a test can see whether it was granted or denied. Work a
 * screen posts to the main looper, such as a dialog or a snackbar, is run by idling the looper
 * before the check.
 */
package web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import app.credits.ReloadConfirmationDialog;

import com.google.android.material.snackbar.Snackbar;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.guide.HowDeviceActivity;
import com.tools.auto.recover.deleted.messages.features.dual.ms.DualMsActivity;
import com.tools.auto.recover.deleted.messages.features.dual.tg.DualTgActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.view.WaWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * The URL the dual chat screen must load first; it is also the origin every Request reports.
     */
    static final String EN_URL = "https://web.whatsapp.com/\uD83C\uDF10/en";

    @Before
    public void setUp() {
        // Runs before each test, so every test starts with the Robolectric application stored in
        // util.AppContext.
        util.AppContext.set(RuntimeEnvironment.getApplication());
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views and web view exist on return. The explicit intent makes getIntent() non-null
        // inside the activity.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static String nextStarted(Activity a) {
        // Each call removes one intent from the activity's started queue, so successive clicks are
        // checked in order. If nothing was started, getNextStartedActivity returns null and the
        // test fails with an exception.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** A camera/microphone request from the page; records what it was granted. */
    static final class Request extends PermissionRequest {
        /**
         * The resources the page asks for, returned unchanged by getResources.
         */
        final String[] resource;
        /**
         * Stays null until the first grant; the tests compare it with the resources they expect.
         */
        String[] granted;
        /**
         * Set by deny, which the camera denial case asserts.
         */
        boolean denied;

        Request(String... resource) {
            this.resource = resource;
        }

        @Override public Uri getOrigin() { return Uri.parse(EN_URL); }
        @Override public String[] getResources() { return resource; }
        // Settled by its first grant, as a page's request is.
        @Override public void grant(String[] resources) { if (granted == null) granted = resources; }
        @Override public void deny() { denied = true; }
    }

    @Test
    public void waWebOpensHomeWithTheDesktopAgentAndItsShortcuts() {
        WaWebActivity a = open(WaWebActivity.class);
        ShadowWebView web = shadowOf(a.webView);
        // The home page is the first thing loaded, with extra HTTP headers.
        assertEquals(WaWebView.homeUrl, web.getLastLoadedUrl());
        // The header map given to loadUrl uses the lower-case key "user-agent"; only its Chrome/60
        // part is checked.
        assertTrue(web.getLastAdditionalHttpHeaders().get("user-agent").contains("Chrome/60"));
        // Each click is followed at once by nextStarted, which pops the intent that click started.
        a.findViewById(R.id.btn_repeater).performClick();
        assertTrue(nextStarted(a).endsWith("features.repeater.RepeaterActivity"));
        a.findViewById(R.id.btn_name_gen).performClick();
        assertTrue(nextStarted(a).endsWith("features.name.NameGenActivity"));
        a.findViewById(R.id.btn_blank).performClick();
        assertTrue(nextStarted(a).endsWith("features.blank.BlankTextActivity"));
    }

    @Test
    public void waWebPageFinishAppliesNightModeAndSkipsTheUndecodableStyle() {
        WaWebActivity a = open(WaWebActivity.class);
        // The preferences are written after startup and before the page-finish callback, which is
        // where the test expects them to be read.
        AppPreferences p = AppPreferences.getInstance();
        p.putBoolean("key_night_mode_enable", true);
        p.putBoolean("key_mode_switch_enable", true);
        p.putInt("key_mode_current", 1);
        // As the test's name says, this style must be skipped; the assertions below follow only
        // the dark mode script.
        p.putString("key_mode_style", "bm90IGEgc2NyaXB0");
        ShadowWebView web = shadowOf(a.webView);
        // Calls the installed client directly; no page is actually loaded.
        web.getWebViewClient().onPageFinished(a.webView, WaWebView.homeUrl);
        // The first evaluation only defines the function.
        assertTrue(web.getLastEvaluatedJavascript().contains("function enableDarkMode()"));
        // Completing the define step's callback makes the screen evaluate the call, so the define
        // step must finish before the call is evaluated.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertEquals("enableDarkMode();", web.getLastEvaluatedJavascript());
    }

    @Test
    public void waWebFileChooserAndMicrophone() {
        WaWebActivity a = open(WaWebActivity.class);
        WaWebView view = (WaWebView) a.webView;
        // A one-slot array, because the lambda below can only write to an effectively final local.
        Uri[][] picked = new Uri[1][];
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
        // true tells the web view that the screen took charge of the chooser callback.
        assertTrue(view.chromeClient.onShowFileChooser(view, v -> picked[0] = v, params));
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        Uri file = Uri.parse("content://media/1");
        // The result is matched to the chooser intent and delivered to the activity, which must
        // pass the picked Uri to the callback as a one-element array.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, picked[0]);

        Request mic = new Request(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        view.chromeClient.onPermissionRequest(mic);
        // While the runtime permission is asked for, the page's request is held on the activity.
        assertSame(mic, a.pendingAudioRequest);
        // The permission is granted before the result arrives, so any check the activity makes
        // agrees with the result.
        shadowOf(a).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Request code 200 with PERMISSION_GRANTED (0) completes the held audio request.
        a.onRequestPermissionsResult(200, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{0});
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}, mic.granted);
        Request cam = new Request(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        view.chromeClient.onPermissionRequest(cam);
        // Request code 100 with PERMISSION_DENIED (-1) makes the activity deny the camera request.
        a.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertTrue(cam.denied);
        // With both permissions already granted, the combined request below is granted at once,
        // without another permission round.
        shadowOf(a).grantPermissions(Manifest.permission.CAMERA);
        Request both = new Request(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        view.chromeClient.onPermissionRequest(both);
        // grant keeps only the first call, so this shows a single grant carried both resources in
        // their order.
        assertArrayEquals(both.resource, both.granted);
    }

    @Test
    public void dualChatOpensAndBlocksTheKeyboard() {
        DualChatActivity a = open(DualChatActivity.class);
        assertEquals(EN_URL, shadowOf(a.webView).getLastLoadedUrl());
        a.binding.blockKeyboardButton.performClick();
        // Blocking descendant focus keeps the web view from taking focus, which is how the
        // keyboard is kept away.
        assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, a.binding.webContainer.getDescendantFocusability());
        assertTrue(AppPreferences.getInstance().getBoolean("key_block_keyboard", false));
        assertEquals(a.getString(R.string.keyboard_blocked_tips), ShadowToast.getTextOfLatestToast());

        // A first tap near the bottom edge starts the check; a second one close by shows the hint.
        ShadowToast.reset();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; both taps
        // share one time.
        long t = SystemClock.uptimeMillis();
        // y is the view's own height, so both taps land on its bottom edge.
        float y = a.binding.dualWebView.getHeight();
        // The first tap, at x 50, only starts the check and must show no toast.
        a.binding.dualWebView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        assertNull(ShadowToast.getLatestToast());
        // The second tap, 10 px from the first, shows the hint toast.
        a.binding.dualWebView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 60, y, 0));
        assertEquals(a.getString(R.string.user_keyboard_button), ShadowToast.getTextOfLatestToast());

        a.binding.blockKeyboardButton.performClick();
        // A second click restores normal focus, so the button toggles.
        assertEquals(ViewGroup.FOCUS_AFTER_DESCENDANTS, a.binding.webContainer.getDescendantFocusability());
    }

    @Test
    public void dualChatDarkModeClearDataAndHelp() {
        DualChatActivity a = open(DualChatActivity.class);
        ShadowWebView web = shadowOf(a.webView);
        a.binding.darkModeButton.performClick();
        assertTrue(AppPreferences.getInstance().getBoolean("key_night_mode_enable", false));
        // Completing the callback of the first script makes the screen evaluate the toggle call.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        assertEquals("toggleDarkMode();", web.getLastEvaluatedJavascript());

        a.findViewById(R.id.btn_reload).performClick();
        // The confirmation dialog is a fragment committed on the main looper, so the looper is
        // idled before the fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ReloadConfirmationDialog dialog = (ReloadConfirmationDialog) a.getSupportFragmentManager().findFragmentByTag("ReloadConfirmationDialog");
        // Loading a blank page first means the last-loaded URL checked below can only be EN_URL if
        // the negative button reloaded it.
        a.webView.loadUrl("about:blank");
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling runs whatever the button posted before history, cache and URL are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.wasClearHistoryCalled());
        assertTrue(web.wasClearCacheCalled());
        assertEquals(EN_URL, web.getLastLoadedUrl());

        a.findViewById(R.id.btn_help).performClick();
        assertEquals(HowDeviceActivity.class.getName(), nextStarted(a));
        a.findViewById(R.id.btn_screen_on).performClick();
        // The keep-screen-on flag is read back from the window's layout attributes.
        assertTrue((a.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void telegramOpensItsWebClientWithHelpAndToggle() {
        DualTgActivity a = open(DualTgActivity.class);
        assertEquals(DualTgActivity.URL, shadowOf(a.webView).getLastLoadedUrl());
        a.findViewById(R.id.btn_help).performClick();
        assertEquals(HowDeviceActivity.class.getName(), nextStarted(a));
        a.findViewById(R.id.btn_toggle).performClick();
        // The toggle sets the activity's flag and changes the user agent string, which must then
        // contain Macintosh.
        assertTrue(a.toggled);
        assertTrue(a.webView.getSettings().getUserAgentString().contains("Macintosh"));
    }

    @Test
    public void messengerOpensItsWebClientWithTheTip() {
        DualMsActivity a = open(DualMsActivity.class);
        assertEquals(DualMsActivity.ENTRIES[0], shadowOf(a.webView).getLastLoadedUrl());
        // The tip appears only after posted work runs, so the looper is idled before the snackbar
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The snackbar's text view is found by its Material library id in the activity's view
        // tree.
        android.widget.TextView text = a.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(a.getString(R.string.dual_ms_tips), text.getText().toString());
    }
}
