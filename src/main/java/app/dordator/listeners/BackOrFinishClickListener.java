/*
 * One click listener serves two screens, and the kind number given at construction picks which.
 * Kind 0 treats the target as a DualWaActivity and runs its back handling; any other kind treats
 * the target as a PermissionsSimpleActivity and finishes it.
 */
package app.dordator.listeners;

import android.view.View;

import app.banner.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsSimpleActivity;

public final class BackOrFinishClickListener implements View.OnClickListener {
   public final int kind;
   public final BaseActivity target;

   public BackOrFinishClickListener(BaseActivity target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      BaseActivity target = this.target;
      // The target must match its kind. A DualWaActivity paired with a nonzero kind, or the
      // reverse, fails the cast with ClassCastException when the click happens.
      switch(kind) {
         case 0: {
            ((DualWaActivity)target).onBackPressed();
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter((PermissionsSimpleActivity)target, "this$0");
            ((PermissionsSimpleActivity)target).finish();
            return;
         }
      }

   }
}
