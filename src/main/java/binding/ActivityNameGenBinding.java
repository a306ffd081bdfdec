/*
 * Groups the name generator screen's views: back and emoji buttons, three text buttons, an input
 * field and the result list. The views are found elsewhere and passed to the public constructor.
 * There is no ViewBinding or getRoot, so callers read root directly, and nothing checks the
 * arguments.
 */
package binding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_name_gen, filled by NameGenActivity. */
public final class ActivityNameGenBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnEmoji;
    public final AppCompatTextView btnLeft;
    public final AppCompatTextView btnMiddle;
    public final AppCompatTextView btnRight;
    public final AppCompatEditText ivInput;
    public final RecyclerView recyclerView;

    public ActivityNameGenBinding(ConstraintLayout root, AppCompatImageView btnBack, AppCompatImageView btnEmoji,
            AppCompatTextView btnLeft, AppCompatTextView btnMiddle, AppCompatTextView btnRight,
            AppCompatEditText ivInput, RecyclerView recyclerView) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnEmoji = btnEmoji;
        this.btnLeft = btnLeft;
        this.btnMiddle = btnMiddle;
        this.btnRight = btnRight;
        this.ivInput = ivInput;
        this.recyclerView = recyclerView;
    }
}
