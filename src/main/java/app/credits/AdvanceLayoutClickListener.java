/*
 * Passes the mode held at construction as the old mode and 1 as the new one; ModeClickSupport
 * stores it and reloads only on a change.
 */
package app.credits;

import android.view.View;

/** The "advance" row of the switch-mode dialog: mode 1. */
public final class AdvanceLayoutClickListener implements View.OnClickListener {
    public final int mode;
    public final SwitchModeDialog dialog;

    public AdvanceLayoutClickListener(int mode, SwitchModeDialog dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ModeClickSupport.pick(dialog, mode, 1);
    }
}
