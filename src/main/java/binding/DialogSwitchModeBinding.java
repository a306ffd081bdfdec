/*
 * Holds the switch-mode dialog's views, passed in already found: two option layouts with their
 * switch buttons, a close button and a blank view. It does not implement ViewBinding; the root is
 * the public rootView field. Nothing checks that the arguments are non-null or come from one
 * layout.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of dialog_switch_mode. */
public final class DialogSwitchModeBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout advanceLayout;
    public final ConstraintLayout basicLayout;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView btnSwitchAdvance;
    public final AppCompatImageView btnSwitchBasic;
    public final View dialogBlankView;

    public DialogSwitchModeBinding(ConstraintLayout rootView, ConstraintLayout advanceLayout, ConstraintLayout basicLayout,
                                   AppCompatImageView btnClose, AppCompatImageView btnSwitchAdvance,
                                   AppCompatImageView btnSwitchBasic, View dialogBlankView) {
        this.rootView = rootView;
        this.advanceLayout = advanceLayout;
        this.basicLayout = basicLayout;
        this.btnClose = btnClose;
        this.btnSwitchAdvance = btnSwitchAdvance;
        this.btnSwitchBasic = btnSwitchBasic;
        this.dialogBlankView = dialogBlankView;
    }
}
