/*
 * ValueCallback that ignores the received value and serves only as a completion hook that reloads
 * a page in the target activity's WebView. ClearWebDataTask uses variant 0 after cookie removal.
 */
package app.garnotro.listeners;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.banner.BaseActivity;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.view.WaWebView;

import java.util.Collections;

public final class ReceiveValueCallback implements ValueCallback {
    // 0 acts on a DualChatActivity, anything else on a WaWebActivity
    public final int variant;
    public final BaseActivity target;

    public ReceiveValueCallback(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.target = baseActivity;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        switch (this.variant) {
            case 0:
                DualChatActivity activity = (DualChatActivity) this.target;
                WebView webView = activity.webView;
                if (webView != null) {
                    // Variant 0 loads the WhatsApp Web address with a desktop Chrome user-agent
                    // sent as an extra HTTP header for this request; a null WebView makes the
                    // callback do nothing.
                    webView.loadUrl("https://web.whatsapp.com/🌐/en", Collections.singletonMap("user-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36"));
                    return;
                }
                return;
            default:
                WaWebActivity waWebActivity = (WaWebActivity) this.target;
                WebView webView2 = waWebActivity.webView;
                if (webView2 != null) {
                    // Other variants load WaWebView.homeUrl with the same header, again skipping a
                    // null WebView.
                    webView2.loadUrl(WaWebView.homeUrl, Collections.singletonMap("user-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36"));
                    return;
                }
                return;
        }
    }
}
