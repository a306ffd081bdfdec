/*
 * Inflates activity_blank_text and keeps its views: back, a count field, two checkboxes, and copy
 * and send buttons. The buttons are typed as plain View, so only View methods such as
 * setOnClickListener are available without a cast. The instance is built only through inflate.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.tools.auto.recover.deleted.messages.R;

/** Binding of activity_blank_text. */
public final class BlankTextBinding implements ViewBinding {
    public final View root;
    public final View btnBack;
    public final EditText countInput;
    public final CheckBox newLineCheck;
    public final CheckBox sendInWaCheck;
    public final View btnCopy;
    public final View btnSend;

    /**
     * findViewById gives null for any id missing from the layout, and nothing here checks for it.
     */
    private BlankTextBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.btn_back);
        countInput = root.findViewById(R.id.count_input);
        newLineCheck = root.findViewById(R.id.new_line_check);
        sendInWaCheck = root.findViewById(R.id.send_in_wa_check);
        btnCopy = root.findViewById(R.id.btn_copy);
        btnSend = root.findViewById(R.id.btn_send);
    }

    public static BlankTextBinding inflate(LayoutInflater inflater) {
        return new BlankTextBinding(inflater.inflate(R.layout.activity_blank_text, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
