package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/** Minimal view binding of the repeater screen: the views the cleaner's shared listeners read. */
public final class RepeaterBinding {
    public final View layoutRoot;
    public final CheckBox cbNewLine;
    public final EditText etText;
    public final EditText etNumber;
    public final TextView tvResult;

    public RepeaterBinding(View layoutRoot, CheckBox cbNewLine, EditText etText, EditText etNumber, TextView tvResult) {
        this.layoutRoot = layoutRoot;
        this.cbNewLine = cbNewLine;
        this.etText = etText;
        this.etNumber = etNumber;
        this.tvResult = tvResult;
    }
}
