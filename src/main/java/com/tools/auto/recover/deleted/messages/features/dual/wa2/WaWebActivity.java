/*
 * Hosts the messenger's web client in a WaWebView and links it to three of the app's other tools.
 * onCreate sets up the view, installs its WebViewClient and chrome client, and registers this
 * activity as the view's action callback before WaWebLoader loads the page. reloadPage runs the
 * same loader again. The chrome client keeps the page's file-chooser callback, and
 * onActivityResult completes it with pickedFiles. Page requests for the microphone or camera wait
 * in pendingAudioRequest or pendingVideoRequest until onRequestPermissionsResult grants or denies
 * them. Logging out goes through clearData, after a confirmation dialog.
 */
package com.tools.auto.recover.deleted.messages.features.dual.wa2;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebStorage;
import android.webkit.WebView;

import app.banner.BaseActivity;
import app.credits.ReloadConfirmationDialog;
import app.garnotro.listeners.ActionClickListener;
import app.garnotro.listeners.DarkModeClickListener;
import app.garnotro.listeners.ReceiveValueCallback;
import app.garnotro.listeners.ReloadClickListener;
import app.garnotro.listeners.ReloadWebTask;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa2.view.WaWebView;

/** WhatsApp Web (desktop agent) with file upload, microphone/camera requests and three tool shortcuts. */
public class WaWebActivity extends BaseActivity implements WaWebView.ActionCallback {
    /**
     * Prefix joined with the relative class names in openFeature, so the tools are started by
     * class name.
     */
    private static final String PKG = "com.tools.auto.recover.deleted.messages.features.";

    /**
     * The WaWebView found in onCreate; onActivityResult casts it back to reach its chrome client.
     */
    public WebView webView;
    /**
     * Held from the page's request until the runtime result for request code 200 answers it, then
     * cleared.
     */
    public PermissionRequest pendingAudioRequest;
    /**
     * Held until the runtime result for request code 100 answers it with video capture, then
     * cleared.
     */
    public PermissionRequest pendingVideoRequest;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wa_web);
        initBaseViews();
        WaWebView view = findViewById(R.id.wa_web_view);
        webView = view;
        // The page needs script and DOM storage to run its app and keep its session between loads.
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.setWebViewClient(new WaWebView.WaWebViewClient(this, view));
        view.setMyWebChromeClient(new WaWebView.WaChromeClient(view));
        view.setWebViewActionCallback(this);
        findViewById(R.id.btn_repeater).setOnClickListener(new ActionClickListener(this, 1));
        findViewById(R.id.btn_name_gen).setOnClickListener(new DarkModeClickListener(this, 1));
        findViewById(R.id.btn_blank).setOnClickListener(new ReloadClickListener(this, 1));
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_reload).setOnClickListener(v -> new ReloadConfirmationDialog(this::clearData,
                new ReloadWebTask(this, 1)).show(getSupportFragmentManager(), "ReloadConfirmationDialog"));
        new WaWebLoader(this).run();
    }

    /** Logs out: the page data goes, and the cookie callback loads the home page again. */
    private Object clearData() {
        // Both stores belong to the whole process, so this clears the data of every WebView in the
        // app, not only this page.
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(new ReceiveValueCallback(this, 1));
        return null;
    }

    public void reloadPage() {
        new WaWebLoader(this).run();
    }

    /** The keys of DashboardActivity.openFeature for the tools this screen links to. */
    public void openFeature(String key) {
        String name;
        switch (key) {
            case "repeater": name = "repeater.RepeaterActivity"; break;
            case "name_gen": name = "name.NameGenActivity"; break;
            case "blank": name = "blank.BlankTextActivity"; break;
            default: return;
        }
        // Example: "blank" starts PKG + "blank.BlankTextActivity"; any other key returns before an
        // Intent is built.
        startActivity(new Intent().setClassName(this, PKG + name));
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WaWebView.WaChromeClient client = ((WaWebView) webView).chromeClient;
        // Only the chooser's request code 4321 is handled, and only while a callback is waiting;
        // results for other codes leave it alone.
        if (requestCode == 4321 && client != null && client.filePathCallback != null) {
            client.filePathCallback.onReceiveValue(pickedFiles(resultCode, data));
            // A file-chooser callback takes one value; clearing it shows that no chooser is open,
            // and the next request sets a new one.
            client.filePathCallback = null;
        }
    }

    /** The picked files (one, or several through the clip data); null when nothing was picked. */
    static Uri[] pickedFiles(int resultCode, Intent data) {
        // A cancelled pick gives null, which tells the page that nothing was chosen.
        if (resultCode != RESULT_OK || data == null) {
            return null;
        }
        ClipData clip = data.getClipData();
        // Multi-select fills the clip data, so three picked files give an array of three URIs in
        // pick order; without clip data, a single data URI becomes a one-element array.
        if (clip != null) {
            Uri[] uris = new Uri[clip.getItemCount()];
            for (int i = 0; i < uris.length; i++) {
                uris[i] = clip.getItemAt(i).getUri();
            }
            return uris;
        }
        return data.getData() == null ? null : new Uri[]{data.getData()};
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the dialog is interrupted, counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // Code 200 is the microphone and 100 the camera; any other code matches no waiting request
        // and is ignored.
        PermissionRequest request = requestCode == 200 ? pendingAudioRequest : requestCode == 100 ? pendingVideoRequest : null;
        if (request == null) {
            return;
        }
        if (granted) {
            // Only the resource that matches the code is granted, e.g. a grant for 200 gives
            // RESOURCE_AUDIO_CAPTURE alone.
            request.grant(new String[]{requestCode == 200 ? PermissionRequest.RESOURCE_AUDIO_CAPTURE : PermissionRequest.RESOURCE_VIDEO_CAPTURE});
        } else {
            request.deny();
        }
        // Cleared after the answer so each request is answered once; apart from 200, only code 100
        // reaches this point.
        if (requestCode == 200) {
            pendingAudioRequest = null;
        } else {
            pendingVideoRequest = null;
        }
    }
}
