package app.dordator.listeners;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import app.base.ActivityHost;
import app.checks.PermissionChecks;
import app.compat.PermissionRequests;
import app.dialogs.CleanResult;
import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.LifecycleBinder;
import app.logging.Logger;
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

/**
 * kind 0 toggles dark mode on a DualWaActivity. Any other kind runs the permission flow on a
 * PermissionsSimpleActivity.
 */
public final class DarkModeOrPermissionClickListener implements View.OnClickListener {
   public final int kind;
   public final ActivityHost target;

   public DarkModeOrPermissionClickListener(ActivityHost target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      ActivityHost target = this.target;
      switch(kind) {
         case 0: {
            DualWaActivity activity = (DualWaActivity)target;
            // A missing key reads as false, so the first click enables dark mode.
            boolean darkMode = activity.prefs.getBoolean("darkMode", false);
            SharedPreferences.Editor editor = activity.prefs.edit();
            boolean enabled = !darkMode;
            // apply() updates the in-memory preferences at once, so the recreated activity sees
            // the new value.
            editor.putBoolean("darkMode", enabled).apply();
            Logger.debug("Dark Mode Enabled: " + enabled);
            activity.recreate();
            return;
         }
         default: {
            PermissionsSimpleActivity activity = (PermissionsSimpleActivity)target;
            int code = PermissionsSimpleActivity.CODE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            int sdkInt = Build.VERSION.SDK_INT;
            Integer cancelText = R.string.action_cancel;
            Integer grantText = R.string.action_grant;
            Integer rationaleText = R.string.permission_storage_rationale;
            // API 33 and up checks media permissions with request code 3. Older versions check
            // storage permissions with code 2.
            if(sdkInt >= 33) {
               String[] mediaPermissions = SimplePermissionsFactory.mediaPermissions;
               // Only the first four media entries are checked, but the full array is requested
               // below.
               if(PermissionChecks.hasAll(activity, Arrays.copyOf(mediaPermissions, 4))) {
                  activity.proceed();
               } else if(PermissionChecks.shouldShowRationale(activity, Arrays.copyOf(mediaPermissions, 4))) {
                  SimpleMediaPermissionCallbacks callbacks = new SimpleMediaPermissionCallbacks(activity);
                  CleanResult dialog = new CleanResult(activity);
                  LifecycleBinder.bind(dialog, activity);
                  CleanResult.message(dialog, rationaleText, null, null, 6);
                  dialog.configure();
                  CleanResult.positiveButton(dialog, grantText, new RequestSimpleMediaPermissionLambda(callbacks), 2);
                  CleanResult.negativeButton(dialog, cancelText, new CancelSimpleMediaAndFinishLambda(callbacks, activity), 2);
                  dialog.show();
               } else {
                  PermissionRequests.request(activity, mediaPermissions, 3);
               }
            } else {
               String[] storagePermissions = SimplePermissionsFactory.storagePermissions;
               // Only the first storage entry is checked, but the full array is requested below.
               if(PermissionChecks.hasAll(activity, Arrays.copyOf(storagePermissions, 1))) {
                  activity.proceed();
               } else if(PermissionChecks.shouldShowRationale(activity, Arrays.copyOf(storagePermissions, 1))) {
                  SimpleStoragePermissionCallbacks callbacks = new SimpleStoragePermissionCallbacks(activity);
                  CleanResult dialog = new CleanResult(activity);
                  LifecycleBinder.bind(dialog, activity);
                  CleanResult.message(dialog, rationaleText, null, null, 6);
                  dialog.configure();
                  CleanResult.positiveButton(dialog, grantText, new RequestSimpleStoragePermissionLambda(callbacks), 2);
                  CleanResult.negativeButton(dialog, cancelText, new CancelSimpleStorageAndFinishLambda(callbacks, activity), 2);
                  dialog.show();
               } else {
                  PermissionRequests.request(activity, storagePermissions, 2);
               }
            }
            return;
         }
      }

   }
}
