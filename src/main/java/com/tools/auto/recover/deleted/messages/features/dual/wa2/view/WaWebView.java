/*
 * Hosts the chat web page in an Android WebView and supplies its client callbacks. WaWebViewClient
 * reacts to each finished page on the web host: it defines dark-mode helper functions, applies the
 * stored night-mode preference, and can also run a stored script that it first decrypts with
 * DES/CBC. WaChromeClient passes file-chooser and camera or microphone requests to the hosting
 * WaWebActivity. It reaches that activity by casting the view's actionCallback, so the callback
 * must be set, and must be that activity, before these events arrive.
 */
package com.tools.auto.recover.deleted.messages.features.dual.wa2.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tools.auto.recover.deleted.messages.features.dual.wa2.WaWebActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import logging.Logger;

public class WaWebView extends WebView {
    /**
     * Built once when the class loads, from the default locale's language code, so a later locale
     * change is not seen until the process restarts.
     */
    public static final String homeUrl = "https://web.whatsapp.com/\uD83C\uDF10/" + Locale.getDefault().getLanguage();

    public WaChromeClient chromeClient;

    // 构造方法
    public WaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps its own reference as well as installing the client, so other code can reach the
     * client's pending filePathCallback through chromeClient.
     */
    public void setMyWebChromeClient(WaChromeClient client) {
        chromeClient = client;
        setWebChromeClient(client);
    }

    /**
     * Read by WaChromeClient and cast to WaWebActivity; while it is null, file-chooser and
     * permission requests get no activity handling.
     */
    public ActionCallback actionCallback;

    public void setWebViewActionCallback(ActionCallback callback) {
        actionCallback = callback;
    }

    /**
     * Has no methods; it serves only as a handle that WaChromeClient casts back to WaWebActivity.
     */
    public interface ActionCallback {

    }

    // 内部类 WebViewClient
    public static final class WaWebViewClient extends WebViewClient {
        // 持有该内部类所在的外部类的引用
        public final WaWebView webView;

        /**
         * The stored webView, not the view passed to callbacks, receives the preference-driven
         * scripts run after a page load.
         */
        public WaWebViewClient(Context context, WaWebView webView) {
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A null view ends the handler before any scrolling or script injection.
            super.onPageFinished(view, url);
            if (view == null) {
                return;
            }
            view.scrollTo(0, 0);
            if (url != null) {
                // Only URLs containing the web host get scripts; any other page load ends after
                // the scroll reset.
                if (url.contains("web.whatsapp.com")) {
                    // 黑夜模式切换相关
                    final String js = "function toggleDarkMode() {\n" +
                            "    if(!isDarkModeEnabled()) {\n" +
                            "    \tenableDarkMode()\n" +
                            "    } else {\n" +
                            "    \tdisableDarkMode()\n" +
                            "    }\n" +
                            "}\n" +
                            "function isDarkModeEnabled() {\n" +
                            "\tvar classes = document.body.getAttribute('class').split(' ');\n" +
                            "    return classes.indexOf('dark') > -1;\n" +
                            "}\n" +
                            "function enableDarkMode() {\n" +
                            "\tdocument.body.setAttribute(\n" +
                            "\t\t'class', \n" +
                            "\t\tdocument.body.getAttribute('class')\n" +
                            "\t\t\t.split(' ')\n" +
                            "\t\t\t.concat('dark')\n" +
                            "\t\t\t.join(' ')\n" +
                            "\t)\n" +
                            "}\n" +
                            "function disableDarkMode() {\n" +
                            "\tdocument.body.setAttribute(\n" +
                            "\t\t'class', \n" +
                            "\t\tdocument.body.getAttribute('class')\n" +
                            "\t\t\t.split(' ')\n" +
                            "\t\t\t.filter(function(c) {\n" +
                            "            \treturn c !== \"dark\"\n" +
                            "        \t})\n" +
                            "\t\t\t.join(' ')\n" +
                            "\t)\n" +
                            "}";
                    // The helper definitions must be evaluated before they are called, so the
                    // enable or disable call goes from this callback, which runs once the
                    // definition script has finished. disableDarkMode filters out every 'dark'
                    // class entry, so it clears dark mode however many times enableDarkMode ran.
                    // The night-mode preference defaults to false, so dark mode is removed unless
                    // it was turned on.
                    view.evaluateJavascript(js, new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object o) {
                            Logger.debug("on page load value = " + o);
                            if (prefs.AppPreferences.getInstance().getBoolean("key_night_mode_enable", false)) {
                                webView.evaluateJavascript("enableDarkMode();", null);
                            } else {
                                webView.evaluateJavascript("disableDarkMode();", null);
                            }
                        }
                    });

                    // The stored script runs only when mode switching is enabled and the current
                    // mode equals 1; with the default of 0 it is skipped.
                    if (prefs.AppPreferences.getInstance().getBoolean("key_mode_switch_enable", false)) {
                        final boolean selectMode = prefs.AppPreferences.getInstance().getInt("key_mode_current", 0) == 1;
                        if (selectMode) {
                            final String modeStyle = prefs.AppPreferences.getInstance().getString("key_mode_style");
                            // The stored value is Base64 text; it is turned into bytes with the
                            // platform default charset before decoding.
                            byte[] styleBytes = modeStyle.getBytes();
                            // 解密保存的脚本 (DES/CBC)
                            String modeJs;
                            try {
                                byte[] encrypted = Base64.decode(styleBytes, Base64.NO_WRAP);
                                // Key and IV both come from CryptoKeys strings. DESKeySpec uses
                                // the first 8 key bytes, and CBC with DES needs an 8-byte IV, or
                                // init throws into the catch below.
                                DESKeySpec keySpec = new DESKeySpec(crypto.CryptoKeys.KEY.getBytes());
                                SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
                                Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                                cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(crypto.CryptoKeys.IV.getBytes()));
                                modeJs = new String(cipher.doFinal(encrypted));
                            } catch (Exception e) {
                                e.printStackTrace();
                                modeJs = null;
                            }
                            Logger.debug("adv js = " + modeJs);
                            if (!TextUtils.isEmpty(modeJs)) {
                                // The decrypted text runs as page script, and its result goes to a
                                // callback that is given this client.
                                webView.evaluateJavascript(modeJs, new scripts.ModeScriptCallback(this));
                            }
                        }
                    }
                }
            }
        }
    }

    public static final class WaChromeClient extends WebChromeClient {
        public final WaWebView webView;
        public ValueCallback<Uri[]> filePathCallback;

        public WaChromeClient(WaWebView webView) {
            this.webView = webView;
        }

        // 处理文件上传Input事件
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true claims the chooser, so the stored filePathCallback has to be answered
            // later, from the activity's result for request code 4321. If actionCallback is null,
            // the request is still claimed but no picker is started.
            if (filePathCallback != null && fileChooserParams != null) {
                this.filePathCallback = filePathCallback;
                ActionCallback callback = this.webView.actionCallback;
                if (callback != null) {
                    WaWebActivity waWebActivity = (WaWebActivity) callback;
                    Intent intent = fileChooserParams.createIntent();
                    waWebActivity.startActivityForResult(intent, 4321);
                }
                return true;
            }
            // A null callback or null params fall back to the default handler.
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public final void onPermissionRequest(PermissionRequest request) {
            if (request == null) {
                return;
            }
            // Each requested resource is handled on its own; resources other than audio and video
            // capture are neither granted nor asked for.
            String[] resources = request.getResources();
            // A request is settled by its first grant, so the held devices are granted together.
            List<String> held = new ArrayList<>();
            if (resources != null) {
                for (String str : resources) {
                    if (str != null) {
                        // The hash is checked first and then confirmed with equals, so a string
                        // with a colliding hash cannot reach a branch.
                        int hashCode = str.hashCode();
                        if (hashCode != -1660821873) {
                            if (hashCode == 968612586 && str.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                                ActionCallback callback = this.webView.actionCallback;
                                if (callback != null) {
                                    WaWebActivity activity = (WaWebActivity) callback;
                                    // If the app already holds the runtime permission, the
                                    // resource is only collected here; the grant comes after the
                                    // loop.
                                    if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                        held.add(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
                                    } else {
                                        // The request is stored on the activity so the result for
                                        // permission request code 200 can grant it later; code 100
                                        // does the same for the camera below.
                                        activity.pendingAudioRequest = request;
                                        activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 200);
                                    }
                                }
                            }
                        } else if (str.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                            ActionCallback callback = this.webView.actionCallback;
                            if (callback != null) {
                                WaWebActivity activity = (WaWebActivity) callback;
                                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    held.add(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
                                } else {
                                    // The same request object may be stored in both pending fields
                                    // when it asks for audio and video and neither permission is
                                    // held yet.
                                    activity.pendingVideoRequest = request;
                                    activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                                }
                            }
                        }
                    }
                }
            }
            // When nothing is held, the request stays open for the activity to settle through its
            // stored pending fields.
            if (!held.isEmpty()) {
                request.grant(held.toArray(new String[0]));
            }
        }

    }
}
