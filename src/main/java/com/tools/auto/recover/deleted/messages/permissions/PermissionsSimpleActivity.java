/*
 * Permission screen whose allGranted leaves out storage and the folder, so it forwards once the
 * three shared steps are granted. Storage is still offered through its own button. The public
 * proceed and isNotificationAccessEnabled let code outside this package reach nextStep, which is
 * package-private, and the access check.
 */
package com.tools.auto.recover.deleted.messages.permissions;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tools.auto.recover.deleted.messages.R;

import app.dordator.listeners.BackOrFinishClickListener;
import app.dordator.listeners.DarkModeOrPermissionClickListener;
import app.dordator.listeners.PermissionOrOptionClickListener;
import app.permissions.SimpleMediaPermissionCallbacks;
import app.permissions.SimpleStoragePermissionCallbacks;
import app.ui.CallbackWrapper;
import permissions.dispatcher.PermissionUtils;

/**
 * The recover feature's permission screen: notification access (its result logged by
 * CallbackWrapper), notifications, battery, and storage, which the user may skip.
 */
public class PermissionsSimpleActivity extends PermissionStepsActivity {
    @SuppressWarnings("unchecked")
    private final ActivityResultLauncher<Intent> notificationAccessLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackWrapper(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions_simple);
        initBaseViews();
        bindSteps();
        btnStorage.setOnClickListener(new DarkModeOrPermissionClickListener(this, 1));
        findViewById(R.id.btn_skip).setOnClickListener(new PermissionOrOptionClickListener(this, 1));
        findViewById(R.id.btn_close).setOnClickListener(new BackOrFinishClickListener(this, 1));
    }

    @Override
    boolean needsStorage() {
        // False keeps storage out of allGranted and out of nextStep's order, so denying or
        // skipping it never blocks forwarding.
        return false;
    }

    public boolean isNotificationAccessEnabled() {
        return hasNotificationAccess();
    }

    /** The storage step is done or skipped: go on with the rest. */
    public void proceed() {
        nextStep();
    }

    @Override
    void openNotificationAccess() {
        try {
            // Launched for a result rather than through startSettings. If no settings screen can
            // handle it, the error is logged and nothing else happens.
            notificationAccessLauncher.launch(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } catch (android.content.ActivityNotFoundException e) {
            logging.Logger.error("no notification access settings: " + e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        refreshSteps();
        // Codes 2 and 3 are the storage results checked here. A grant goes on through proceed; a
        // denial goes to the media callbacks for 3 or the storage callbacks for 2.
        if (requestCode == 2 || requestCode == 3) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                proceed();
            } else if (requestCode == 3) {
                new SimpleMediaPermissionCallbacks(this).cancel();
            } else {
                new SimpleStoragePermissionCallbacks(this).cancel();
            }
        } else if (requestCode == CODE_NOTIFICATION && PermissionUtils.verifyPermissions(grantResults)) {
            proceed();
        }
    }
}
