/*
 * Holds the saved-items screen's views, passed in by a caller: empty state, progress bar, list and
 * a pull-to-refresh layout. root and swipeRefresh are both SwipeRefreshLayout fields, filled from
 * separate arguments. getRoot widens root to View for ViewBinding.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** The views of saver_fragment_saved (SaverFragment looks them up itself). */
public final class SavedFragmentBinding implements ViewBinding {
    public final SwipeRefreshLayout root;
    public final LinearLayout emptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * No argument is checked, and the same refresh layout may be passed for both root and
     * swipeRefresh.
     */
    public SavedFragmentBinding(SwipeRefreshLayout root, LinearLayout emptyLayout, ProgressBar progressBar,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
