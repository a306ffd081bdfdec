/*
 * Hands a click on the name generator's right-hand choice to LeftDialog.show with the constant 2,
 * where MiddleClickListener passes 1 for its choice.
 */
package buttons;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity;

import leftdialog.LeftDialog;

/** Name generator: choice of the decoration after the name. */
public final class RightClickListener implements View.OnClickListener {
    public final NameGenActivity activity;
    public final int kind;

    public RightClickListener(NameGenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LeftDialog.show(activity, 2);
    }
}
