/*
 * Routes a view click to one of four actions chosen by caseId, and each action casts the stored
 * target to the type it needs. Case 0 detaches an AnchorTooltip's scroll listener and dismisses
 * its popup, and case 1 clears a SearchView and opens the keyboard on it. Case 2 asks a
 * CleanFragment's user to confirm a delete in a dialog, and every other value forwards to
 * RepeaterActivity.handleClick.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.google.android.material.search.SearchView;
import com.tools.auto.recover.deleted.messages.R;
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity;

import app.clean.ui.CleanFragment;
import app.clean.ui.DeleteFinishHandler;
import app.clean.ui.NoOpHandler;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 takes the default branch, so the target must then be a
     * RepeaterActivity.
     */
    public final int caseId;
    public final Object target;

    public ClickDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                AnchorTooltip tooltip = (AnchorTooltip) target;
                Intrinsics.checkNotNullParameter(tooltip, "this$0");
                View view2 = tooltip.anchorViewRef.get();
                ViewTreeObserver viewTreeObserver = null;
                // The listener is removed only when anchorViewRef.get() returns a view. Otherwise
                // that step is skipped and the popup is still dismissed.
                if (view2 != null) {
                    ViewTreeObserver viewTreeObserver2 = view2.getViewTreeObserver();
                    if (viewTreeObserver2 != null) {
                        viewTreeObserver = viewTreeObserver2;
                    }
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnScrollChangedListener(tooltip.scrollChangedListener);
                    }
                }
                PopupWindow popupWindow = tooltip.popupWindow;
                // popupWindow is null when no popup exists, and then the click only removes the
                // listener.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 1:
                SearchView searchView = (SearchView) target;
                // The text is cleared before requestFocusAndShowKeyboard runs, so it always sees an empty field.
                searchView.clearText();
                searchView.requestFocusAndShowKeyboard();
                return;
            case 2:
                CleanFragment cleanFragment = (CleanFragment) target;
                Intrinsics.checkNotNullParameter(cleanFragment, "this$0");
                Context context = cleanFragment.getContext();
                // A fragment that is not attached to a context shows no dialog.
                if (context == null) {
                    return;
                }
                MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                // Binds the dialog to the host activity's lifecycle.
                LifecycleExtKt.lifecycleOwner(dialog, cleanFragment.getActivity());
                dialog.message(R.string.saver_delete_msg, null, null);
                // Only OK passes the fragment on, to DeleteFinishHandler; Cancel is handled by
                // NoOpHandler.
                dialog.positiveButton(R.string.action_ok, null, new DeleteFinishHandler(cleanFragment));
                dialog.negativeButton(R.string.action_cancel, null, NoOpHandler.INSTANCE);
                dialog.show();
                return;
            default:
                RepeaterActivity repeaterActivity = (RepeaterActivity) target;
                Intrinsics.checkNotNullParameter(repeaterActivity, "this$0");
                repeaterActivity.handleClick();
                return;
        }
    }
}
