/*
 * One click listener serves two unrelated targets, chosen by kind. Kind 0 dismisses a Snackbar;
 * any other kind clears the text field in a RepeaterActivity's binding. target is typed as Object
 * so it can hold either one, and a mismatch with kind fails with ClassCastException at click time.
 */
package app.dordator.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import binding.RepeaterBinding;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;

public final class SnackbarOrClearClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public SnackbarOrClearClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0: {
            BaseTransientBottomBar bar = (Snackbar)target;
            bar.dismiss();
            return;
         }
         default: {
            RepeaterActivity activity = (RepeaterActivity)target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            RepeaterBinding binding = activity.binding;
            // binding is a late-initialized property, so clicking before it is assigned throws
            // UninitializedPropertyAccessException. That call never returns, and throw null only
            // satisfies the compiler.
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // Setting null text leaves the field empty.
            binding.textField.setText((CharSequence)null);
            return;
         }
      }

   }
}
