/*
 * Shows a delete confirmation dialog when clicked; OK hands off to a ConfirmDeleteCallback built
 * on the fragment, Cancel to the shared CancelCallback instance, and the dialog appears only while
 * the fragment has a context.
 */
package app.clean.ui;

import android.content.Context;
import android.view.View;

import com.tools.auto.recover.deleted.messages.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

public final class DeleteClickListener implements View.OnClickListener {
    public final MediaCleanFragment fragment;

    public DeleteClickListener(MediaCleanFragment mediaCleanFragment) {
        this.fragment = mediaCleanFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaCleanFragment fragment = this.fragment;
        Context context = fragment.getContext();
        // getContext returns null once the fragment is detached, and then the click is ignored.
        if (context != null) {
            // ask for confirmation before deleting
            MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
            // Binds the dialog to the host activity's lifecycle so it is dismissed when that
            // activity is destroyed.
            LifecycleExtKt.lifecycleOwner(dialog, fragment.getActivity());
            dialog.message(R.string.saver_delete_msg, null, null);
            dialog.positiveButton(R.string.action_ok, null, new MediaCleanFragment.ConfirmDeleteCallback(fragment));
            dialog.negativeButton(R.string.action_cancel, null, MediaCleanFragment.CancelCallback.INSTANCE);
            dialog.show();
        }
    }
}
