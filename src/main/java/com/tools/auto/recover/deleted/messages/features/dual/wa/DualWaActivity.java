/*
 * Hosts the page in a WebView with JavaScript, DOM storage and a bridge named Downloader backed by
 * BlobDownloader, whose handler also runs the QR and login polling. reloadPage is the single
 * loading entry. It applies the incognito cache mode and the desktop or mobile user agent from
 * enabled, and buttons change both through listener classes that hold this activity. Each page
 * start cancels the pending poll. Each finish hides the progress text, sets the dark class, reads
 * readyState and schedules the poll again a second later.
 */
package com.tools.auto.recover.deleted.messages.features.dual.wa;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.banner.BaseActivity;
import app.dordator.listeners.BackOrFinishClickListener;
import app.dordator.listeners.BlobDownloadListener;
import app.dordator.listeners.DarkModeOrPermissionClickListener;
import app.dordator.listeners.HelpClickListener;
import app.dordator.listeners.IncognitoToggleListener;
import app.dordator.listeners.OverflowMenuOpenListener;
import app.dordator.listeners.PageLoadTimeCallback;
import app.dordator.listeners.PermissionOrOptionClickListener;
import app.dordator.listeners.ReloadClickListener;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.web.BlobDownloader;

import java.util.Collections;

/** WhatsApp Web in a WebView, with dark mode, incognito, reload/logout, blob downloads and the login polling. */
public class DualWaActivity extends BaseActivity {
    /**
     * KEYS[0] is the same key that isDarkMode reads.
     */
    public static final String[] KEYS = {"darkMode"};
    public static final String URL = "https://web.whatsapp.com/";
    public static final String DESKTOP_UA = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36";

    /**
     * getPreferences returns a file private to this activity class, so other screens never see
     * darkMode.
     */
    public SharedPreferences prefs;
    public WebView webView;
    /**
     * These public fields are set by the listener classes; incognitoMode is read only in
     * reloadPage, so a change applies from the next reload.
     */
    public String downloadUrl;
    public boolean incognitoMode;
    public View incognitoButton;
    public long pageLoadTime;
    /** Desktop site: the page is asked for with the desktop user agent. */
    public boolean enabled = true;
    public boolean adLoaded;
    public BlobDownloader downloader;
    private TextView progressText;
    private View optionButton;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dual_wa);
        initBaseViews();
        prefs = getPreferences(MODE_PRIVATE);
        progressText = findViewById(R.id.tv_progress);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new Client());
        webView.setDownloadListener(new BlobDownloadListener(this));
        downloader = new BlobDownloader(this);
        // Exposes the downloader to page scripts as window.Downloader; only its methods annotated
        // with JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(downloader, "Downloader");

        findViewById(R.id.btn_back).setOnClickListener(new BackOrFinishClickListener(this, 0));
        View darkButton = findViewById(R.id.btn_dark_mode);
        // The button shows the saved flag before any listener runs, and the flag defaults to off.
        darkButton.setSelected(isDarkMode());
        darkButton.setOnClickListener(new DarkModeOrPermissionClickListener(this, 0));
        incognitoButton = findViewById(R.id.btn_incognito);
        incognitoButton.setOnClickListener(new IncognitoToggleListener(this));
        findViewById(R.id.btn_reload).setOnClickListener(new ReloadClickListener(this));
        optionButton = findViewById(R.id.btn_option);
        // enabled starts true, so the first load asks for the desktop site and the button starts
        // selected.
        optionButton.setSelected(enabled);
        optionButton.setOnClickListener(new PermissionOrOptionClickListener(this, 0));
        findViewById(R.id.btn_help).setOnClickListener(new HelpClickListener(this));
        findViewById(R.id.btn_more).setOnClickListener(new OverflowMenuOpenListener(this));
        // The progress text stays visible until the first onPageFinished hides it.
        showProgress(getString(R.string.dual_loading));
        reloadPage();
    }

    public boolean isDarkMode() {
        return prefs.getBoolean("darkMode", false);
    }

    /** Loads the page again; incognito keeps nothing in the cache. */
    public void reloadPage() {
        // LOAD_NO_CACHE fetches from the network instead of the HTTP cache; this setting leaves
        // cookies and web storage alone.
        webView.getSettings().setCacheMode(incognitoMode ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
        webView.getSettings().setUserAgentString(enabled ? DESKTOP_UA : null);
        // Settings change before loadUrl so the new request uses them. When enabled, the header
        // map repeats the desktop agent on this request; when disabled, null restores the default
        // agent and no extra header is sent.
        webView.loadUrl(URL, enabled ? Collections.singletonMap("user-agent", DESKTOP_UA) : Collections.emptyMap());
    }

    public void showProgress(String text) {
        progressText.setText(text);
        progressText.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressText.setVisibility(View.GONE);
    }

    public void setAdLoaded(boolean loaded) {
        adLoaded = loaded;
    }

    /** The option button switches between the desktop and the mobile site. */
    public void onOptionClicked(boolean fromUser) {
        // Every call flips enabled and reloads; for example, true becomes false and the mobile
        // site loads.
        updateEnabled(!enabled);
    }

    public void updateEnabled(boolean value) {
        // Keeps the field, the button state and the loaded page in step; assigning enabled
        // directly would leave the old agent in place until the next reload.
        enabled = value;
        optionButton.setSelected(value);
        reloadPage();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        // Back walks the WebView history first, and the screen closes only from the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on the downloader's handler, the
        // poll included, so none runs after the activity is gone.
        downloader.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Page load: applies dark mode, notes the load time and starts polling for the QR code / login. */
    public final class Client extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Cancels the poll queued by the previous finish, so polls never pile up across
            // navigations.
            downloader.handler.removeCallbacks(downloader.qrCheckTask);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideProgress();
            // The class is removed when dark mode is off, so the page follows the current flag
            // after every load.
            view.evaluateJavascript("document.body.classList." + (isDarkMode() ? "add" : "remove") + "('dark')", null);
            // The page's readyState answer goes to PageLoadTimeCallback, which holds this
            // activity.
            view.evaluateJavascript("document.readyState", new PageLoadTimeCallback(DualWaActivity.this));
            // The poll restarts 1000 ms after each finish.
            downloader.handler.postDelayed(downloader.qrCheckTask, 1000L);
        }
    }
}
