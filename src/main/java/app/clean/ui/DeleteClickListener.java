package app.clean.ui;

import android.content.Context;
import android.view.View;

import com.tools.auto.recover.deleted.messages.R;

import b4.b_2;
import i3.d_2;

public final class DeleteClickListener implements View.OnClickListener {
    public final MediaCleanFragment fragment;

    public DeleteClickListener(MediaCleanFragment mediaCleanFragment) {
        this.fragment = mediaCleanFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaCleanFragment fragment = this.fragment;
        Context context = fragment.getContext();
        // A null context means the fragment is not attached, so the click does nothing and no
        // dialog is built.
        if (context != null) {
            // ask for confirmation before deleting
            d_2 dialog = new d_2(context);
            b_2.i(dialog, fragment.getActivity());
            d_2.b(dialog, R.string.saver_delete_msg, null, null, 6);
            // Only OK carries a callback bound to this fragment. Cancel reuses one shared
            // instance.
            d_2.d(dialog, R.string.action_ok, new MediaCleanFragment.ConfirmDeleteCallback(fragment), 2);
            d_2.c(dialog, R.string.action_cancel, MediaCleanFragment.CancelCallback.INSTANCE, 2);
            dialog.show();
        }
    }
}
