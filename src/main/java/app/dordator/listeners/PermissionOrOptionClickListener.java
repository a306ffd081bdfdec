/*
 * One click listener serves two screens, chosen by the kind number. Kind 0 calls
 * onOptionClicked(true) on a DualWaActivity. Any other kind calls proceed on a
 * PermissionsSimpleActivity, which skips the permission checks that
 * DarkModeOrPermissionClickListener runs.
 */
package app.dordator.listeners;

import android.view.View;

import app.banner.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

public final class PermissionOrOptionClickListener implements View.OnClickListener {
   public final int kind;
   public final BaseActivity target;

   public PermissionOrOptionClickListener(BaseActivity target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      BaseActivity target = this.target;
      // A target that does not match its kind fails the cast with ClassCastException when the
      // click happens.
      switch(kind) {
         case 0: {
            DualWaActivity activity = (DualWaActivity)target;
            activity.onOptionClicked(true);
            return;
         }
         default: {
            PermissionsSimpleActivity activity = (PermissionsSimpleActivity)target;
            // Fails at once if the target is null, before proceed is reached.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.proceed();
            return;
         }
      }

   }
}
