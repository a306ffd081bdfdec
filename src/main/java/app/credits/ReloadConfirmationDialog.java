/*
 * An alert dialog whose positive button runs reload and whose negative button runs logout, each
 * skipped if null. The two argument constructors adapt Action0 or Task into Runnable, so the
 * button code handles one type whichever kind the caller holds.
 */
package app.credits;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.functions.Action0;

import com.tools.auto.recover.deleted.messages.R;

import task.Task;

/** Offers the web screens' two ways to start over: log out (clear the data) or reload. */
public final class ReloadConfirmationDialog extends DialogFragment {
    private Runnable logout;
    private Runnable reload;

    /**
     * Used when the fragment manager re-creates the dialog; both actions stay null.
     */
    public ReloadConfirmationDialog() {
    }

    public ReloadConfirmationDialog(Action0 logout, Action0 reload) {
        this.logout = logout::invoke;
        this.reload = reload::invoke;
    }

    public ReloadConfirmationDialog(Task clear, Task reload) {
        this.logout = clear::run;
        this.reload = reload::run;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the fragment manager (rotation), the actions are gone: nothing to offer.
        if (logout == null) {
            // Only logout is checked; every argument constructor sets both, so a null logout means
            // neither action is present.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.reload_dialog_title)
                .setMessage(R.string.reload_dialog_message)
                .setPositiveButton(R.string.action_reload, (d, w) -> { if (reload != null) reload.run(); })
                .setNegativeButton(R.string.action_logout, (d, w) -> { if (logout != null) logout.run(); })
                .create();
    }
}
