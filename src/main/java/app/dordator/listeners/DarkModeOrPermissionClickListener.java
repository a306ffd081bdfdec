/*
 * Kind 0 flips the darkMode preference of a DualWaActivity and then recreates the activity; any
 * other kind runs a permission flow for a PermissionsSimpleActivity. The permission flow has three
 * outcomes: it proceeds when the permissions are already granted, shows a non-cancelable rationale
 * dialog whose buttons hand off to callback lambdas, or requests the permissions directly. On
 * TIRAMISU (API 33) and newer it uses the media permission set with request code 3. Older versions
 * use the storage set with request code 2.
 */
package app.dordator.listeners;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import app.banner.BaseActivity;
import permissions.dispatcher.PermissionUtils;
import androidx.core.app.ActivityCompat;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import logging.Logger;
import app.permissions.CancelSimpleMediaAndFinishLambda;
import app.permissions.CancelSimpleStorageAndFinishLambda;
import app.permissions.RequestSimpleMediaPermissionLambda;
import app.permissions.RequestSimpleStoragePermissionLambda;
import app.permissions.SimplePermissionsFactory;
import app.permissions.SimpleMediaPermissionCallbacks;
import app.permissions.SimpleStoragePermissionCallbacks;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

import java.util.Arrays;

public final class DarkModeOrPermissionClickListener implements View.OnClickListener {
   public final int kind;
   public final BaseActivity target;

   public DarkModeOrPermissionClickListener(BaseActivity target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      BaseActivity target = this.target;
      // The target must match the kind, or the cast in the chosen branch throws
      // ClassCastException.
      switch(kind) {
         case 0: {
            DualWaActivity activity = (DualWaActivity)target;
            // A missing key counts as false, so the first click turns dark mode on.
            boolean darkMode = activity.prefs.getBoolean("darkMode", false);
            SharedPreferences.Editor editor = activity.prefs.edit();
            boolean enabled = !darkMode;
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the new value when the recreated activity reads them.
            editor.putBoolean("darkMode", enabled).apply();
            Logger.debug("Dark Mode Enabled: " + enabled);
            // Recreating the activity runs its setup again with the toggled value.
            activity.recreate();
            return;
         }
         default: {
            PermissionsSimpleActivity activity = (PermissionsSimpleActivity)target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            int sdkInt = Build.VERSION.SDK_INT;
            Integer cancelText = R.string.action_cancel;
            Integer grantText = R.string.action_grant;
            Integer rationaleText = R.string.permission_storage_rationale;
            // The SDK level decides the permission set. The request code also differs, so results
            // for the media request (3) and the storage request (2) can be told apart when they
            // return to the activity.
            if(sdkInt >= Build.VERSION_CODES.TIRAMISU) {
               String[] mediaPermissions = SimplePermissionsFactory.mediaPermissions;
               // Arrays.copyOf copies the first four entries of the media set into the varargs
               // argument, while the direct request below passes the whole array.
               if(PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(mediaPermissions, 4))) {
                  activity.proceed();
               } else if(PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(mediaPermissions, 4))) {
                  SimpleMediaPermissionCallbacks callbacks = new SimpleMediaPermissionCallbacks(activity);
                  MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                  // Binding the dialog to the activity's lifecycle ties the dialog's life to that
                  // of the activity.
                  LifecycleExtKt.lifecycleOwner(dialog, activity);
                  dialog.message(rationaleText, null, null);
                  // The dialog can't be dismissed by tapping outside it, so the user must choose
                  // grant or cancel. The cancel lambda also receives the activity.
                  dialog.cancelable(false);
                  dialog.positiveButton(grantText, null, new RequestSimpleMediaPermissionLambda(callbacks));
                  dialog.negativeButton(cancelText, null, new CancelSimpleMediaAndFinishLambda(callbacks, activity));
                  dialog.show();
               } else {
                  // No rationale is needed, so the system permission prompt is shown at once.
                  ActivityCompat.requestPermissions(activity, mediaPermissions, 3);
               }
            } else {
               String[] storagePermissions = SimplePermissionsFactory.storagePermissions;
               // Only the first entry of the storage set goes into this check and the rationale
               // check below.
               if(PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(storagePermissions, 1))) {
                  activity.proceed();
               } else if(PermissionUtils.shouldShowRequestPermissionRationale(activity, Arrays.copyOf(storagePermissions, 1))) {
                  SimpleStoragePermissionCallbacks callbacks = new SimpleStoragePermissionCallbacks(activity);
                  MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                  LifecycleExtKt.lifecycleOwner(dialog, activity);
                  dialog.message(rationaleText, null, null);
                  dialog.cancelable(false);
                  dialog.positiveButton(grantText, null, new RequestSimpleStoragePermissionLambda(callbacks));
                  dialog.negativeButton(cancelText, null, new CancelSimpleStorageAndFinishLambda(callbacks, activity));
                  dialog.show();
               } else {
                  // Request code 2 marks the storage request when its result comes back.
                  ActivityCompat.requestPermissions(activity, storagePermissions, 2);
               }
            }
            return;
         }
      }

   }
}
