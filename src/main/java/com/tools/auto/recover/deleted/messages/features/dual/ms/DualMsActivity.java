/*
 * Reuses the shared dual-web layout and hides its help and toggle buttons. It loads the single
 * entry in ENTRIES with JavaScript and DOM storage on, and then queues a BackgroundTask that
 * carries the tip text.
 */
package com.tools.auto.recover.deleted.messages.features.dual.ms;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.banner.BaseActivity;
import app.tracking.BackgroundTask;

import com.tools.auto.recover.deleted.messages.R;

/** Messenger's web client, with a sign-in tip in a snackbar. */
public class DualMsActivity extends BaseActivity {
    public static final String[] ENTRIES = {"https://www.messenger.com/"};

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dual_web);
        initBaseViews();
        ((android.widget.TextView) findViewById(R.id.tv_title)).setText(R.string.dual_ms_title);
        findViewById(R.id.btn_help).setVisibility(android.view.View.GONE);
        findViewById(R.id.btn_toggle).setVisibility(android.view.View.GONE);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to a browser.
        webView.setWebViewClient(new WebViewClient());
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        webView.loadUrl(ENTRIES[0]);
        // post queues the task on the main thread, so it runs only after onCreate has returned.
        webView.post(new BackgroundTask(this, getString(R.string.dual_ms_tips), 1));
    }
}
