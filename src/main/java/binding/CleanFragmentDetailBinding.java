/*
 * Inflates the clean_fragment_detail layout and exposes its delete button, sort and select-all
 * chips, data group, empty-state layout, progress bar and list as final fields. inflate looks up
 * each required child by id, in a fixed order, inside a labeled block. The first missing view
 * breaks out with its id still in the local variable, and that id is turned into a resource name
 * for the thrown NullPointerException. The constructor runs only when every lookup succeeds, so a
 * binding from inflate never holds a null view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.tools.auto.recover.deleted.messages.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the clean_fragment_detail layout.
 */
public final class CleanFragmentDetailBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; inflate fills it by casting the inflated root.
     */
    public final ConstraintLayout root;

    public final AppCompatButton btnDelete;

    public final Chip chipCheckAll;

    public final Chip chipDate;

    public final Chip chipName;

    public final Chip chipSize;

    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
     * references together.
     */
    public final Group dataLayout;

    public final LinearLayout emptyLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * Stores the views exactly as passed, with no null checks; callers other than inflate must
     * supply non-null views themselves.
     */
    public CleanFragmentDetailBinding(ConstraintLayout rootView, AppCompatButton btnDelete,
            Chip chipCheckAll, Chip chipDate, Chip chipName, Chip chipSize,
            Group dataLayout, LinearLayout emptyLayout,
            ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = rootView;
        this.btnDelete = btnDelete;
        this.chipCheckAll = chipCheckAll;
        this.chipDate = chipDate;
        this.chipName = chipName;
        this.chipSize = chipSize;
        this.dataLayout = dataLayout;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static CleanFragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the view comes back unattached and parent only supplies layout
        // params; the caller adds getRoot to a container.
        View rootView = inflater.inflate(R.layout.clean_fragment_detail, parent, false);
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it names the view that was
            // not found; for example, a missing chip_date leaves id at R.id.chip_date.
            id = R.id.btn_delete;
            AppCompatButton btnDelete = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.chip_check_all;
            Chip chipCheckAll = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipCheckAll == null) {
                break missingId;
            }

            id = R.id.chip_date;
            Chip chipDate = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipDate == null) {
                break missingId;
            }

            // chip_group must exist or inflate throws, though the binding keeps no field for it;
            // chip_layout and section_label below follow the same rule.
            id = R.id.chip_group;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.chip_layout;
            HorizontalScrollView chipLayout = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (chipLayout == null) {
                break missingId;
            }

            id = R.id.chip_name;
            Chip chipName = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipName == null) {
                break missingId;
            }

            id = R.id.chip_size;
            Chip chipSize = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipSize == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.data_layout;
            Group dataLayout = (Group) ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.section_label;
            TextView sectionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sectionLabel == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view.
            return new CleanFragmentDetailBinding(constraintLayout, btnDelete,
                    chipCheckAll, chipDate, chipName, chipSize, dataLayout, emptyLayout,
                    progressBar, recyclerView);
        }
        // getResourceName gives the full package:type/entry form of the id, which becomes the
        // message of the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
