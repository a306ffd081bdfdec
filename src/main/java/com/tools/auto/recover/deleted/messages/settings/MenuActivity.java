/*
 * Settings menu screen. Back finishes it, the language and share rows go to
 * RepeaterMenuClickListener and WhatsAppSendListener, and the about row opens AboutActivity.
 */
package com.tools.auto.recover.deleted.messages.settings;

import android.content.Intent;
import android.os.Bundle;

import com.tools.auto.recover.deleted.messages.R;
import app.banner.BaseActivity;
import app.repeater.RepeaterMenuClickListener;
import app.repeater.WhatsAppSendListener;

/** The settings menu: language, share, about. */
public class MenuActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        initBaseViews();
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.item_language).setOnClickListener(new RepeaterMenuClickListener(this, 1));
        findViewById(R.id.item_share).setOnClickListener(new WhatsAppSendListener(this, 1));
        // AboutActivity is pushed on top, so back from it returns to this menu.
        findViewById(R.id.item_about).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
    }
}
