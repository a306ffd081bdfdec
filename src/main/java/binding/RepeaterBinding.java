/*
 * Inflates activity_repeater, one layout that carries two forms. The repeater group has the text,
 * count, new-line option, generate, clear, copy and result views. The direct group has the flag,
 * code, phone field with its clear button, message and send. Every view is found at once, so each
 * field is set whichever group is on screen. Nothing here shows or hides repeaterGroup or
 * directGroup.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tools.auto.recover.deleted.messages.R;

/** Binding of activity_repeater: the text repeater and the direct-chat form. */
public final class RepeaterBinding implements ViewBinding {
    public final View layoutRoot;
    public final View repeaterGroup;
    public final View directGroup;
    public final EditText etText;
    /** The field the clear button empties: the text to repeat. */
    public final EditText textField;
    public final EditText etNumber;
    public final CheckBox cbNewLine;
    public final View btnGenerate;
    public final View btnClear;
    public final View btnCopy;
    public final TextView tvResult;
    public final ImageView flag;
    public final TextView code;
    public final EditText phoneInput;
    public final View btnClearPhone;
    public final EditText messageInput;
    public final View btnSend;

    /**
     * Any id missing from the layout leaves its field null; no lookup is checked.
     */
    private RepeaterBinding(View root) {
        layoutRoot = root;
        repeaterGroup = root.findViewById(R.id.repeater_group);
        directGroup = root.findViewById(R.id.direct_group);
        etText = root.findViewById(R.id.et_text);
        // The same EditText under a second name, so text set or cleared through either field is
        // always the same.
        textField = etText;
        etNumber = root.findViewById(R.id.et_number);
        cbNewLine = root.findViewById(R.id.cb_new_line);
        btnGenerate = root.findViewById(R.id.btn_generate);
        btnClear = root.findViewById(R.id.btn_clear);
        btnCopy = root.findViewById(R.id.btn_copy);
        tvResult = root.findViewById(R.id.tv_result);
        flag = root.findViewById(R.id.flag);
        code = root.findViewById(R.id.code);
        phoneInput = root.findViewById(R.id.phone_input);
        btnClearPhone = root.findViewById(R.id.btn_clear_phone);
        messageInput = root.findViewById(R.id.message_input);
        btnSend = root.findViewById(R.id.btn_send);
    }

    public static RepeaterBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root stays detached until it is set as content.
        return new RepeaterBinding(inflater.inflate(R.layout.activity_repeater, null, false));
    }

    @Override
    public View getRoot() {
        return layoutRoot;
    }
}
