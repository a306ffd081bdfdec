/*
 * Hosts a page in DualWebView with JavaScript and DOM storage on, and wires the toolbar buttons to
 * listener classes that call back into the activity's public members. Two buttons keep saved flags
 * in their selected state: keyboard blocking controls the container's focusability through
 * applyKeyboardBlock, and dark mode decides whether onPageFinished adds a dark class to the page
 * body. The first load starts only after all wiring, so the client and the restored states are
 * ready before the page finishes. Screen-on is a window flag switched by setFlag.
 */
package com.tools.auto.recover.deleted.messages.features.dual;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.banner.BaseActivity;
import app.garnotro.listeners.ActionClickListener;
import app.garnotro.listeners.BlockKeyboardClickListener;
import app.garnotro.listeners.ClearFlagClickListener;
import app.garnotro.listeners.DarkModeClickListener;
import app.garnotro.listeners.HowToDeviceClickListener;
import app.garnotro.listeners.KeyboardButtonTouchListener;
import app.garnotro.listeners.ReloadClickListener;
import app.garnotro.listeners.ReloadWebTask;
import app.garnotro.listeners.SetFlagClickListener;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.view.DualWebView;

import prefs.AppPreferences;

/** WhatsApp Web with keyboard blocking, dark mode, reload / clear data and keep-screen-on. */
public class DualChatActivity extends BaseActivity {
    /**
     * Public so the listener classes can reach the views; it is assigned in onCreate, so nothing
     * that uses it may run earlier.
     */
    public Binding binding;
    public WebView webView;
    public float lastTouchX;
    public long lastTouchTime;

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dual_chat);
        initBaseViews();
        binding = new Binding(this);
        webView = binding.dualWebView;
        // JavaScript must be on for the dark-class script in onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The button state is read at every page finish, so a dark mode change takes
                // effect on the next load; the script only adds the class.
                if (binding.darkModeButton.isSelected()) {
                    view.evaluateJavascript("document.body.classList.add('dark')", null);
                }
            }
        });
        // This listener sees each touch first and can consume it before the WebView gets it.
        binding.dualWebView.setOnTouchListener(new KeyboardButtonTouchListener(this));
        AppPreferences prefs = AppPreferences.getInstance();
        // Both flags are only read here and default to off when never saved.
        binding.blockKeyboardButton.setSelected(prefs.getBoolean("key_block_keyboard", false));
        binding.blockKeyboardButton.setOnClickListener(new BlockKeyboardClickListener(this));
        binding.darkModeButton.setSelected(prefs.getBoolean("key_night_mode_enable", false));
        binding.darkModeButton.setOnClickListener(new DarkModeClickListener(this, 0));
        findViewById(R.id.btn_reload).setOnClickListener(new ReloadClickListener(this, 0));
        findViewById(R.id.btn_help).setOnClickListener(new HowToDeviceClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.btn_screen_on).setOnClickListener(new SetFlagClickListener(this));
        findViewById(R.id.btn_screen_off).setOnClickListener(new ClearFlagClickListener(this));
        // The saved block state is applied before the page loads, so a blocked page never gets
        // focus.
        applyKeyboardBlock();
        // run is called directly, so loading starts on the main thread during onCreate.
        new ReloadWebTask(this, 0).run();
    }

    /** The action button: back in the page, or leave the screen. */
    @SuppressWarnings("deprecation")
    public void performAction() {
        // canGoBack follows the WebView's own history, so repeated presses step back through pages
        // before the activity closes.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /** While blocked, nothing in the page takes focus, so no keyboard opens. */
    public void applyKeyboardBlock() {
        boolean blocked = binding.blockKeyboardButton.isSelected();
        // FOCUS_BLOCK_DESCENDANTS keeps the WebView and its inputs from taking focus, while
        // FOCUS_AFTER_DESCENDANTS lets children take it first; call this again after changing the
        // button's selected state.
        binding.webContainer.setDescendantFocusability(blocked ? ViewGroup.FOCUS_BLOCK_DESCENDANTS : ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    /** Keeps the screen on (true) or lets it sleep (false). */
    public void setFlag(boolean on) {
        if (on) {
            // The flag holds only while this window is visible and is never saved, so a new
            // instance starts with sleep allowed.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Views of activity_dual_chat. */
    public static final class Binding {
        public final View blockKeyboardButton;
        public final View darkModeButton;
        public final DualWebView dualWebView;
        public final ViewGroup webContainer;

        /**
         * Each view is looked up once and the layout must already be set; a view whose type does
         * not match its field throws ClassCastException on assignment.
         */
        Binding(DualChatActivity activity) {
            blockKeyboardButton = activity.findViewById(R.id.btn_block_keyboard);
            darkModeButton = activity.findViewById(R.id.btn_dark_mode);
            dualWebView = activity.findViewById(R.id.dual_web_view);
            webContainer = activity.findViewById(R.id.web_container);
        }
    }
}
