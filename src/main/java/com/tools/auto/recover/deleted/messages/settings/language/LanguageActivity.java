/*
 * Language picker: a single-choice list of NAMES, where TAGS[i] is the tag for row i. onCreate
 * checks the row for the stored language, or failing that the device's. Done passes the checked
 * row's tag to choose. choose stores it, opens the dashboard when key_action_from is
 * action_from_start, finishes, and applies the locale through AppCompatDelegate.
 */
package com.tools.auto.recover.deleted.messages.settings.language;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.tools.auto.recover.deleted.messages.R;

import java.util.Arrays;
import java.util.Locale;

import app.banner.BaseActivity;
import prefs.AppPreferences;

/**
 * Picks the app's language, keeps it (key_has_set_language, key_language) and applies it to the
 * app's locale. Opened from the menu (back to it) or on first run from the start screen (on to
 * the dashboard), as key_action_from says.
 */
public class LanguageActivity extends BaseActivity {
    public static final String KEY_ACTION_FROM = "key_action_from";
    public static final String FROM_SETTINGS = "action_from_settings";
    public static final String FROM_START = "action_from_start";
    public static final String KEY_LANGUAGE = "key_language";
    /** The languages whose strings the app holds (res/values*). */
    public static final String[] TAGS = { "en" };
    /**
     * Must match TAGS in length and order, because a row's position is used as the index into
     * TAGS.
     */
    static final String[] NAMES = { "English" };
    static final String DASHBOARD = "com.tools.auto.recover.deleted.messages.main.DashboardActivity";

    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        initBaseViews();
        list = findViewById(R.id.list_languages);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, NAMES));
        // indexOf gives -1 for a language not in TAGS, and max turns that into row 0. For example,
        // a device set to fr with nothing stored checks English.
        list.setItemChecked(Math.max(0, Arrays.asList(TAGS).indexOf(currentLanguage())), true);
        // getCheckedItemPosition is -1 when no row is checked, so max again falls back to the
        // first tag.
        findViewById(R.id.btn_done).setOnClickListener(v -> choose(TAGS[Math.max(0, list.getCheckedItemPosition())]));
    }

    /** The stored choice, else the device's language. */
    static String currentLanguage() {
        return AppPreferences.getInstance().getString(KEY_LANGUAGE, Locale.getDefault().getLanguage());
    }

    void choose(String tag) {
        AppPreferences prefs = AppPreferences.getInstance();
        prefs.putString(KEY_LANGUAGE, tag);
        prefs.putBoolean("key_has_set_language", true);
        if (FROM_START.equals(getIntent().getStringExtra(KEY_ACTION_FROM))) {
            startActivity(new Intent().setClassName(this, DASHBOARD));
        }
        finish();
        // AppCompatDelegate applies the tag to the app's locales and recreates running activities
        // so that they use it.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag));
    }
}
