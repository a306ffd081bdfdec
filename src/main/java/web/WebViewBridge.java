package web;

import android.webkit.ValueCallback;

import com.tools.auto.recover.deleted.messages.features.dual.view.DualWebView;

/** Once the dark-mode functions are defined in the page, toggles the page's dark mode. */
public final class WebViewBridge implements ValueCallback<String> {
    public final DualWebView webView;

    public WebViewBridge(DualWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onReceiveValue(String value) {
        webView.evaluateJavascript("toggleDarkMode();", null);
    }
}
