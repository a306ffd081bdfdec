package app.clean.ui;

import android.content.Context;
import android.view.View;

import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.dual.wa.DualWaActivity;

import b4.b_2;
import i3.d_2;

/**
 * Kind 0 expects a MediaCleanTabFragment target and any other kind a DualWaActivity. A mismatched
 * target throws ClassCastException.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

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
                // A null context means the fragment is not attached, so no confirmation appears.
                if (context != null) {
                    // ask for confirmation before deleting
                    d_2 dialog = new d_2(context);
                    b_2.i(dialog, fragment.getActivity());
                    d_2.b(dialog, R.string.saver_delete_msg, null, null, 6);
                    d_2.d(dialog, R.string.action_ok, new MediaCleanTabFragment.ConfirmDeleteCallback(fragment), 2);
                    d_2.c(dialog, R.string.action_cancel, MediaCleanTabFragment.CancelCallback.INSTANCE, 2);
                    dialog.show();
                }
                return;
            }
            default: {
                DualWaActivity activity = (DualWaActivity) this.target;
                // Each click flips the activity's current enabled flag.
                activity.updateEnabled(!activity.enabled);
                return;
            }
        }
    }
}
