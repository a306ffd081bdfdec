/*
 * Dismisses with dismissAllowingStateLoss, which does not throw after the host has saved its
 * state. The second constructor fits SwitchModeDialog's call shape and doesn't keep index.
 */
package app.credits;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Close button of the credits and switch-mode dialogs. */
public final class CloseClickListener implements View.OnClickListener {
    public final DialogFragment dialog;

    public CloseClickListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    public CloseClickListener(int index, SwitchModeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
