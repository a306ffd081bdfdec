/*
 * Base for the permission screens. Subclasses bind the shared step buttons with bindSteps, say
 * which optional steps they need, and call nextStep when the user moves on. nextStep asks for the
 * first missing step in a fixed order. onResume rechecks every step, so grants made in system
 * settings, which return no result, are still noticed. Once allGranted holds, forward opens the
 * class that targetOf maps from bundle_key_from and passes that extra on.
 */
package com.tools.auto.recover.deleted.messages.permissions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import com.tools.auto.recover.deleted.messages.R;

import app.banner.BaseActivity;

/**
 * What both permission screens share: one button per step (disabled once granted), the steps
 * done outside the app (notification access, battery), and going on to the feature named by
 * bundle_key_from once every step is granted.
 */
public abstract class PermissionStepsActivity extends BaseActivity {
    public static final String EXTRA_FROM = "bundle_key_from";
    /**
     * Request code for the notification permission, kept apart from the storage codes that the
     * subclasses check in their permission results.
     */
    static final int CODE_NOTIFICATION = 4;
    private static final String FEATURES = "com.tools.auto.recover.deleted.messages.features.";

    Button btnNotificationAccess, btnNotification, btnStorage, btnBattery;

    /** The feature screen to open for a bundle_key_from value, or null. */
    public static String targetOf(String from) {
        if ("forward_to_status".equals(from)) return FEATURES + "saver.SaverActivity";
        if ("forward_to_clean".equals(from)) return FEATURES + "clean.CleanActivity";
        if ("forward_to_recover".equals(from)) return FEATURES + "rdm.DeletedActivity";
        return null;
    }

    String from() {
        return getIntent().getStringExtra(EXTRA_FROM);
    }

    /** Whether this screen asks for storage (the simple screen may skip it). */
    abstract boolean needsStorage();

    boolean needsFolder() {
        return false;
    }

    /**
     * Must run after setContentView, because it finds the step buttons in the layout. The storage
     * button gets no listener here, so each subclass wires its own.
     */
    void bindSteps() {
        btnNotificationAccess = findViewById(R.id.btn_notification_access);
        btnNotification = findViewById(R.id.btn_notification);
        btnStorage = findViewById(R.id.btn_storage);
        btnBattery = findViewById(R.id.btn_battery);
        btnNotificationAccess.setOnClickListener(v -> openNotificationAccess());
        btnNotification.setOnClickListener(v -> requestNotificationPermission());
        btnBattery.setOnClickListener(v -> requestBatteryExemption());
    }

    boolean allGranted() {
        // Storage and the folder count only when the screen asks for them, so a screen that needs
        // neither waits for just the three shared steps.
        return hasNotificationAccess() && hasNotificationPermission() && hasBatteryPermission()
                && (!needsStorage() || hasStoragePermission()) && (!needsFolder() || hasFolderAccess());
    }

    /**
     * Shows a granted step as disabled, with its plain label formatted into
     * permission_step_granted. A button missing from the layout (null) is skipped.
     */
    static void mark(Button button, boolean granted, int label) {
        if (button == null) return;
        button.setEnabled(!granted);
        String text = button.getContext().getString(label);
        button.setText(granted ? button.getContext().getString(R.string.permission_step_granted, text) : text);
    }

    void refreshSteps() {
        mark(btnNotificationAccess, hasNotificationAccess(), R.string.permission_notification_access);
        mark(btnNotification, hasNotificationPermission(), R.string.permission_notification);
        mark(btnStorage, hasStoragePermission(), R.string.permission_storage);
        mark(btnBattery, hasBatteryPermission(), R.string.permission_battery);
        // The notification permission button is shown only on API 33 and up, the only levels where
        // requestNotificationPermission sends a request.
        btnNotification.setVisibility(Build.VERSION.SDK_INT >= 33 ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSteps();
        // Returning from a settings screen lands here, so a grant made there forwards at once
        // without another tap.
        if (allGranted()) forward();
    }

    /** Opens the feature screen named by bundle_key_from and closes this one. */
    void forward() {
        String target = targetOf(from());
        if (target != null) {
            Intent intent = new Intent().setClassName(this, target);
            intent.putExtra(EXTRA_FROM, from());
            startActivity(intent);
        }
        // Finishes whether or not a target was found, so this screen leaves the back stack either
        // way.
        finish();
    }

    /** Goes on: to the feature when all is granted, else to the first step still missing. */
    void nextStep() {
        // Refreshes first so that the checks below and the buttons agree. With notification access
        // and storage granted but the battery exemption missing, for example, a call asks for the
        // notification permission if it is still missing, and otherwise for the battery exemption.
        refreshSteps();
        if (allGranted()) {
            forward();
        } else if (!hasNotificationAccess()) {
            openNotificationAccess();
        } else if (needsStorage() && !hasStoragePermission()) {
            requestStorage();
        } else if (!hasNotificationPermission()) {
            requestNotificationPermission();
        } else if (!hasBatteryPermission()) {
            requestBatteryExemption();
        } else {
            requestOtherStep();
        }
    }

    void requestStorage() {
    }

    /** The screen's own last step (the folder) when the shared ones are done. */
    void requestOtherStep() {
    }

    void openNotificationAccess() {
        startSettings(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(this, new String[] { "android.permission.POST_NOTIFICATIONS" }, CODE_NOTIFICATION);
        }
    }

    void requestBatteryExemption() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + getPackageName()));
        // If no activity handles the direct per-app request, falls back to the general battery
        // optimisation list.
        if (!startSettings(intent)) startSettings(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }

    /**
     * Returns false instead of throwing when no activity can handle the intent.
     */
    boolean startSettings(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
