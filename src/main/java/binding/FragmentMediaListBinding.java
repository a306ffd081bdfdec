/*
 * Inflates fragment_media_list for a fragment and keeps its views: progress bar, pull-to-refresh
 * wrapper, empty state, the list, a timeline view typed as plain View, and two buttons. Unlike the
 * activity bindings, inflate takes the container and an attach flag, so the root can get
 * LayoutParams from its parent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.auto.recover.deleted.messages.R;

/** Binding of fragment_media_list (the recovered-media tab). */
public final class FragmentMediaListBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final View rvTimeLine;
    public final Button btnDeleteAll;
    public final Button btnHowItWorks;

    private FragmentMediaListBinding(View view) {
        // Requires the inflated root to be a FrameLayout; otherwise the cast throws.
        root = (FrameLayout) view;
        progressBar = view.findViewById(R.id.progress_bar);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        emptyLayout = view.findViewById(R.id.empty_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        rvTimeLine = view.findViewById(R.id.rv_time_line);
        btnDeleteAll = view.findViewById(R.id.btn_delete_all);
        btnHowItWorks = view.findViewById(R.id.btn_how_it_works);
    }

    public static FragmentMediaListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The binding is correct only with attach false: with true, LayoutInflater returns the
        // parent, so root and every lookup would refer to the container instead of the new layout.
        return new FragmentMediaListBinding(inflater.inflate(R.layout.fragment_media_list, parent, attach));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
