package scripts;

import android.webkit.ValueCallback;

import com.tools.auto.recover.deleted.messages.features.dual.wa2.view.WaWebView;

import logging.Logger;

/** Result of the advanced-mode script. */
public final class ModeScriptCallback implements ValueCallback<String> {
    public final WaWebView.WaWebViewClient client;

    public ModeScriptCallback(WaWebView.WaWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onReceiveValue(String value) {
        Logger.debug("adv js value = " + value);
    }
}
