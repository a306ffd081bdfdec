/*
 * Loads one web client in the shared dual-web layout, and the toggle button switches between its
 * desktop and mobile versions. Help and toggle go to listener classes that receive this activity.
 * setToggled is the single state change: it keeps the toggled field, the button's selected state
 * and the WebView's user agent in step, then reloads.
 */
package com.tools.auto.recover.deleted.messages.features.dual.tg;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.banner.BaseActivity;

import com.tools.auto.recover.deleted.messages.R;

import listeners.DualTgClickListener;
import listeners.SendClickListener;

/** Telegram's web client; the toggle switches between its desktop and mobile page. */
public class DualTgActivity extends BaseActivity {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public static final String URL = "https://web.telegram.org/";
    static final String DESKTOP_UA = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36";

    public WebView webView;
    /**
     * Starts false, the mobile page, because onCreate never sets the desktop agent.
     */
    public boolean toggled;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dual_web);
        initBaseViews();
        ((android.widget.TextView) findViewById(R.id.tv_title)).setText(R.string.dual_tg_title);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_help).setOnClickListener(new DualTgClickListener(1, this));
        findViewById(R.id.btn_toggle).setOnClickListener(new SendClickListener(1, this));
        webView.loadUrl(URL);
    }

    /** On: the desktop page (desktop user agent); off: the mobile page. Reloads. */
    public void setToggled(boolean value) {
        toggled = value;
        findViewById(R.id.btn_toggle).setSelected(value);
        // Passing null restores the WebView's default user agent, so the server sees a mobile
        // browser again.
        webView.getSettings().setUserAgentString(value ? DESKTOP_UA : null);
        // Reloads from the start URL, not the current page, so every toggle leaves any navigation
        // inside the client.
        webView.loadUrl(URL);
    }
}
