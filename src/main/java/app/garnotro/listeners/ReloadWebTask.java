/*
 * Task that reloads the chat page. Variant 0 loads WhatsApp Web into the DualChatActivity WebView
 * with a desktop Chrome user-agent header, and other variants delegate to
 * WaWebActivity.reloadPage. It returns null in both cases.
 */
package app.garnotro.listeners;

import android.webkit.WebView;

import app.banner.BaseActivity;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;

import java.util.Collections;

import task.Task;

public final class ReloadWebTask implements Task {
    // 0 acts on a DualChatActivity, anything else on a WaWebActivity
    public final int variant;
    public final BaseActivity target;

    public ReloadWebTask(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.target = baseActivity;
    }

    @Override // task.Task
    public final Object run() {
        switch (this.variant) {
            case 0:
                WebView webView = ((DualChatActivity) this.target).webView;
                // Unlike ReceiveValueCallback, a null WebView is not skipped here: getClass()
                // throws NullPointerException before loadUrl is reached.
                webView.getClass();
                webView.loadUrl("https://web.whatsapp.com/🌐/en", Collections.singletonMap("user-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36"));
                return null;
            default:
                ((WaWebActivity) this.target).reloadPage();
                return null;
        }
    }
}
