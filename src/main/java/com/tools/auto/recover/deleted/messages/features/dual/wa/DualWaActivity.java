package com.tools.auto.recover.deleted.messages.features.dual.wa;

import android.content.SharedPreferences;

import app.banner.BaseActivity;

/**
 * Placeholder written by the settings helper only so that the dordator listeners (whose other
 * kind serves the permission screen) compile; the web helper's DualWaActivity replaces it.
 */
public class DualWaActivity extends BaseActivity {
    public static String[] KEYS = new String[0];
    public SharedPreferences prefs;

    public void onOptionClicked(boolean clicked) {
    }
}
