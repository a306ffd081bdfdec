/*
 * Dismisses the given SwitchModeDialog with dismissAllowingStateLoss. Unlike dismiss, this does
 * not throw when the host has already saved its state.
 */
package listeners;

import android.view.View;

import app.credits.SwitchModeDialog;

/** Tap on the switch-mode dialog's blank area: closes it. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final SwitchModeDialog dialog;

    public IndexedClickListener(int index, SwitchModeDialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
