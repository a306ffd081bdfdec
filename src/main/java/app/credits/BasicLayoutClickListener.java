/*
 * Same as the advance row but with 0 as the new mode; e.g. built with mode 0, a tap stores 0 again
 * and only dismisses.
 */
package app.credits;

import android.view.View;

/** The "basic" row of the switch-mode dialog: mode 0. */
public final class BasicLayoutClickListener implements View.OnClickListener {
    public final int mode;
    public final SwitchModeDialog dialog;

    public BasicLayoutClickListener(int mode, SwitchModeDialog dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ModeClickSupport.pick(dialog, mode, 0);
    }
}
