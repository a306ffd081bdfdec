/*
 * Task that wipes the dual chat WebView's browsing data: history, cache including disk files, page
 * localStorage, all WebStorage data and cookies. It returns null.
 */
package app.garnotro.listeners;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

import com.tools.auto.recover.deleted.messages.features.dual.DualChatActivity;

import task.Task;

public final class ClearWebDataTask implements Task {
    public final DualChatActivity activity;

    public ClearWebDataTask(DualChatActivity activity) {
        this.activity = activity;
    }

    @Override // task.Task
    public final Object run() {
        DualChatActivity activity = this.activity;
        activity.webView.clearHistory();
        activity.webView.clearCache(true);
        // localStorage.clear() only affects the origin of the page currently loaded in the
        // WebView.
        activity.webView.evaluateJavascript("localStorage.clear()", null);
        WebStorage.getInstance().deleteAllData();
        // Cookie removal is asynchronous, and ReceiveValueCallback variant 0 reloads the chat page
        // once it completes, so the reload follows the wipe.
        CookieManager.getInstance().removeAllCookies(new ReceiveValueCallback(activity, 0));
        CookieManager.getInstance().flush();
        return null;
    }
}
