/*
 * Hands a click on the name generator's middle choice to LeftDialog.show with the constant 1 and
 * the activity as host, where RightClickListener passes 2.
 */
package clicks;

import android.view.View;

import com.tools.auto.recover.deleted.messages.features.name.NameGenActivity;

import leftdialog.LeftDialog;

/** Name generator: choice of the decoration between the letters. */
public final class MiddleClickListener implements View.OnClickListener {
    public final int kind;
    public final NameGenActivity activity;

    public MiddleClickListener(int kind, NameGenActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LeftDialog.show(activity, 1);
    }
}
