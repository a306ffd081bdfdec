/*
 * Single click handler shared by three kinds of view, choosing its action from kind and casting
 * target to match: 0 copies the fragment's select-all chip state onto every list item, 1 passes an
 * option dialog's result to its listener and closes it, and any other value finishes a permissions
 * activity.
 */
package app.clean.ui;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tools.auto.recover.deleted.messages.permissions.PermissionsActivity;

import binding.CleanFragmentDetailBinding;
import dialogs.OptionDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tools.auto.recover.deleted.messages.features.clean.bean.FileDetail;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * i picks the branch in onClick, and obj must be of the type that branch casts to, or the
     * click throws ClassCastException.
     */
    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MediaCleanFragment fragment = (MediaCleanFragment) this.target;
                BaseQuickAdapter<FileDetail, BaseViewHolder> adapter = fragment.listAdapter;
                // apply the "select all" state to every item
                for (Object item : (Iterable<?>) adapter.getData()) {
                    FileDetail detail = (FileDetail) item;
                    CleanFragmentDetailBinding binding = fragment.binding;
                    detail.setSelected(binding.chipCheckAll.isChecked());
                }
                // One range notification redraws every row after all flags are set; with an empty
                // list the range is zero long.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                fragment.onSelectionChanged();
                return;
            }
            case 1: {
                OptionDialog dialog = (OptionDialog) this.target;
                OptionDialog.Listener listener = dialog.listener;
                // The listener is optional; without one the dialog still closes.
                if (listener != null) {
                    listener.onResult(dialog.result);
                }
                dialog.dismiss();
                return;
            }
            default: {
                Activity activity = (PermissionsActivity) this.target;
                activity.finish();
                return;
            }
        }
    }
}
