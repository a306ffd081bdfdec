/*
 * Loads the chat web home page into the activity's web view with a desktop-browser user-agent
 * header sent on that request. run does this each time the action is invoked and always returns
 * null.
 */
package com.tools.auto.recover.deleted.messages.features.dual.wa2;

import com.tools.auto.recover.deleted.messages.features.dual.wa2.view.WaWebView;

import java.util.Collections;
import java.util.Map;

public final class WaWebLoader implements functions.Action {
    public final WaWebActivity activity;

    @Override
    public final Object run() {
        final Map<String, String> headers = Collections.singletonMap("user-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36");
        this.activity.webView.loadUrl(WaWebView.homeUrl, headers);
        return null;
    }

    public WaWebLoader(WaWebActivity waWebActivity) {
        this.activity = waWebActivity;
    }
}
