/*
 * Click handler whose kind picks one of two actions on target: 0 asks the user of a
 * MediaCleanTabFragment to confirm deletion in a dialog, and any other value toggles a
 * DualWaActivity's enabled state.
 */
package app.clean.ui;

import android.content.Context;
import android.view.View;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * obj must match the type cast for kind, or onClick throws ClassCastException.
     */
    public OptionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MediaCleanTabFragment fragment = (MediaCleanTabFragment) this.target;
                Context context = fragment.getContext();
                // A detached fragment has no context, so the click then does nothing.
                if (context != null) {
                    // ask for confirmation before deleting
                    MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                    // Ties the dialog to the activity's lifecycle so it is dismissed with it; OK
                    // goes to ConfirmDeleteCallback and Cancel to the shared CancelCallback.
                    LifecycleExtKt.lifecycleOwner(dialog, fragment.getActivity());
                    dialog.message(R.string.saver_delete_msg, null, null);
                    dialog.positiveButton(R.string.action_ok, null, new MediaCleanTabFragment.ConfirmDeleteCallback(fragment));
                    dialog.negativeButton(R.string.action_cancel, null, MediaCleanTabFragment.CancelCallback.INSTANCE);
                    dialog.show();
                }
                return;
            }
            default: {
                DualWaActivity activity = (DualWaActivity) this.target;
                // Passes the negation of the current flag, so each click flips it.
                activity.updateEnabled(!activity.enabled);
                return;
            }
        }
    }
}
