/*
 * Adds a storage step to the shared steps, plus a folder step through the system tree picker
 * wherever needsFolder allows. Storage goes through a check, then a rationale dialog, then a
 * request with code 0 or 1. onRequestPermissionsResult either goes on with nextStep or hands a
 * denial to the storage or media callbacks. A picked folder has its access persisted and its URI
 * stored, and then nextStep runs again, so each grant leads straight to the next missing step.
 */
package com.tools.auto.recover.deleted.messages.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.tools.auto.recover.deleted.messages.R;

import app.clean.ui.ActionClickListener;
import app.permissions.AudioCodecHelper;
import app.permissions.CancelMediaAndFinishLambda;
import app.permissions.CancelStorageAndFinishLambda;
import app.permissions.MediaPermissionCallbacks;
import app.permissions.RequestMediaPermissionLambda;
import app.permissions.RequestStoragePermissionLambda;
import app.permissions.StoragePermissionCallbacks;
import logging.Logger;
import permissions.dispatcher.PermissionUtils;
import prefs.AppPreferences;

/**
 * The status saver's and cleaner's permission screen: notification access, notifications,
 * storage (media on Android 13+, codes 0 and 1), battery and, on Android 11+, the WhatsApp Media
 * folder, whose tree URI is kept under key_wa_media_uri for the saver and the cleaner.
 */
public class PermissionsActivity extends PermissionStepsActivity {
    /**
     * Preferences key under which onFolderPicked stores the picked tree URI, as a string.
     */
    public static final String KEY_WA_MEDIA_URI = "key_wa_media_uri";
    /** Where the picker opens: WhatsApp's media folder on Android 11+. */
    static final Uri WA_MEDIA = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents",
            "primary:Android/media/com.whatsapp/WhatsApp/Media");

    private Button btnFolder;

    /**
     * Registered as a field so that it exists before the activity starts, as
     * registerForActivityResult requires. The picker's result, a tree URI or null on cancel, goes
     * to onFolderPicked.
     */
    private final ActivityResultLauncher<Uri> folderLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), this::onFolderPicked);

    public static void start(Activity activity, String from) {
        activity.startActivity(new Intent(activity, PermissionsActivity.class).putExtra(EXTRA_FROM, from));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        initBaseViews();
        bindSteps();
        btnFolder = findViewById(R.id.btn_folder);
        // The base class leaves the storage button unbound, so it is wired here to this screen's
        // requestStorage.
        btnStorage.setOnClickListener(v -> requestStorage());
        btnFolder.setOnClickListener(v -> pickFolder());
        // Hidden whenever the folder is not needed, that is below API 30 or when the screen was
        // opened for the recover feature.
        btnFolder.setVisibility(needsFolder() ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_back).setOnClickListener(new ActionClickListener(2, this));
    }

    @Override
    boolean needsStorage() {
        return true;
    }

    @Override
    boolean needsFolder() {
        // For example, on API 30 with from set to forward_to_status this is true. With
        // forward_to_recover, or on API 29, it is false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !"forward_to_recover".equals(from());
    }

    @Override
    void refreshSteps() {
        super.refreshSteps();
        mark(btnFolder, hasFolderAccess(), R.string.permission_folder);
    }

    @Override
    void requestOtherStep() {
        // Reached from nextStep only after the shared steps pass. Does nothing if the folder is
        // not needed or is already granted.
        if (needsFolder() && !hasFolderAccess()) pickFolder();
    }

    /** Check, rationale, request: media permissions (code 1) on Android 13+, else storage (code 0). */
    @Override
    void requestStorage() {
        boolean media = Build.VERSION.SDK_INT >= 33;
        String[] permissions = media ? AudioCodecHelper.mediaPermissions : AudioCodecHelper.storagePermissions;
        if (PermissionUtils.hasSelfPermissions(this, permissions)) {
            nextStep();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, permissions)) {
            MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            // Tying the dialog to this activity's lifecycle dismisses it when the activity is
            // destroyed.
            LifecycleExtKt.lifecycleOwner(dialog, this);
            dialog.message(R.string.permission_storage_rationale, null, null);
            // Not cancelable, so back or an outside touch cannot close the dialog; the user has to
            // pick grant or cancel.
            dialog.cancelable(false);
            if (media) {
                MediaPermissionCallbacks callbacks = new MediaPermissionCallbacks(this);
                dialog.positiveButton(R.string.action_grant, null, new RequestMediaPermissionLambda(callbacks));
                dialog.negativeButton(R.string.action_cancel, null, new CancelMediaAndFinishLambda(callbacks, this));
            } else {
                StoragePermissionCallbacks callbacks = new StoragePermissionCallbacks(this);
                dialog.positiveButton(R.string.action_grant, null, new RequestStoragePermissionLambda(callbacks));
                dialog.negativeButton(R.string.action_cancel, null, new CancelStorageAndFinishLambda(callbacks, this));
            }
            dialog.show();
        } else {
            // No rationale is needed, so the request goes out directly. Code 1 for media or 0 for
            // storage tells onRequestPermissionsResult which callbacks should get a denial.
            ActivityCompat.requestPermissions(this, permissions, media ? 1 : 0);
        }
    }

    void pickFolder() {
        try {
            folderLauncher.launch(WA_MEDIA);
        } catch (android.content.ActivityNotFoundException e) {
            Logger.error("no folder picker: " + e);
        }
    }

    /** Keeps read and write access to the picked tree across restarts, and its URI for the saver and the cleaner. */
    void onFolderPicked(Uri tree) {
        // Null means the picker was cancelled, so nothing is stored and no step runs.
        if (tree == null) return;
        try {
            getContentResolver().takePersistableUriPermission(tree,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (SecurityException e) {
            Logger.error("folder permission not kept: " + e);
        }
        AppPreferences.getInstance().putString(KEY_WA_MEDIA_URI, tree.toString());
        nextStep();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Refreshes first so that the buttons show the new state whatever the outcome.
        refreshSteps();
        // Only codes 0 and 1 are this screen's storage requests. A denial goes to the matching
        // cancel: media callbacks for 1, storage callbacks for 0. A denied notification request
        // does nothing and leaves the user on this screen.
        if (requestCode == 0 || requestCode == 1) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                nextStep();
            } else if (requestCode == 1) {
                new MediaPermissionCallbacks(this).cancel();
            } else {
                new StoragePermissionCallbacks(this).cancel();
            }
        } else if (requestCode == CODE_NOTIFICATION && PermissionUtils.verifyPermissions(grantResults)) {
            nextStep();
        }
    }
}
