package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding holding a root layout and a text view.
 */
public final class ItemTextBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView text;

    /**
     * Stores the given views as they are; no lookup or null check happens here.
     */
    public ItemTextBinding(ConstraintLayout rootView, TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
