/*
 * Holds the chat detail screen's views as final fields, filled by a caller through the constructor
 * rather than by inflating; getRoot returns the ConstraintLayout as the ViewBinding root. The
 * constructor takes seven views but sets eight fields, because one view is exposed under two
 * names.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of rdm_activity_chats_detail; filterToggle is the filter button. */
public final class ActivityChatsDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnFilter;
    public final View filterToggle;
    public final LinearLayout emptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvTitle;

    /**
     * No argument is looked up or checked here, so a null view only shows up when its field is
     * used.
     */
    public ActivityChatsDetailBinding(ConstraintLayout root, AppCompatImageView btnBack, AppCompatImageView btnFilter,
                                      LinearLayout emptyLayout, ProgressBar progressBar, RecyclerView recyclerView,
                                      AppCompatTextView tvTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnFilter = btnFilter;
        // Both fields refer to one object, so a listener or visibility change made through either
        // one affects the same button.
        this.filterToggle = btnFilter;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
