/*
 * Inflates saver_fragment_available, whose root is a SwipeRefreshLayout, and exposes its
 * empty-state layout, progress bar and list. inflate checks the required children in order. On the
 * first missing one it throws a NullPointerException naming that id; otherwise it builds the
 * binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tools.auto.recover.deleted.messages.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the saver_fragment_available layout.
 */
public final class SaverFragmentAvailableBinding implements ViewBinding {
    public final SwipeRefreshLayout root;

    public final LinearLayout emptyLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * Holds the same object as root, since inflate passes the inflated root for both.
     */
    public final SwipeRefreshLayout refreshLayout;

    public SaverFragmentAvailableBinding(SwipeRefreshLayout rootView,
            LinearLayout emptyLayout, ProgressBar progressBar,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = rootView;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static SaverFragmentAvailableBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated unattached to parent; the caller attaches getRoot.
        View rootView = inflater.inflate(R.layout.saver_fragment_available, parent, false);
        int id;
        missingId: {
            id = R.id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // image_container must be present or inflate throws, but no field keeps it.
            id = R.id.image_container;
            ConstraintLayout imageContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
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

            // The root must be a SwipeRefreshLayout; another type makes this cast throw
            // ClassCastException.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            // Root and refreshLayout receive the same view, so refresh listeners can be set
            // through either field.
            return new SaverFragmentAvailableBinding((SwipeRefreshLayout) rootView, emptyLayout,
                    progressBar, recyclerView, refreshLayout);
        }
        // id still holds the lookup that failed, e.g. R.id.progress_bar when that view is absent,
        // and getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
