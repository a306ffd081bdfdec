package com.tools.auto.recover.deleted.messages.features.dual.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.banner.BaseActivity;

import com.tools.auto.recover.deleted.messages.R;

/** How to link this device to WhatsApp (Linked devices, scan the QR code). */
public class HowDeviceActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, HowDeviceActivity.class);
        // A non-activity context has no task to join, so NEW_TASK is required or startActivity
        // throws; an activity context keeps the guide in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_device);
        initBaseViews();
        // Back is the only control; the guide is a fixed layout.
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }
}
