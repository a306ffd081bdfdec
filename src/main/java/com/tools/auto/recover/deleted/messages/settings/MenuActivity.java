package com.tools.auto.recover.deleted.messages.settings;

import android.content.Intent;
import android.os.Bundle;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.settings.language.LanguageActivity;

import app.banner.BaseActivity;
import navigation.ActivityNavigator;

/** The settings menu: language, share, about. */
public class MenuActivity extends BaseActivity {
    public static int INIT_MARKER;
    public static int DEFAULT_INT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        initBaseViews();
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.item_language).setOnClickListener(v -> startActivity(
                new Intent(this, LanguageActivity.class).putExtra(LanguageActivity.KEY_ACTION_FROM, LanguageActivity.FROM_SETTINGS)));
        findViewById(R.id.item_share).setOnClickListener(v -> ActivityNavigator.launch(this));
        findViewById(R.id.item_about).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
    }
}
