/*
 * Inflates activity_rdm and finds its views by id: header buttons, tabs over a ViewPager, a select
 * layout with back, count and delete controls, and a banner container. The private constructor is
 * reached only through inflate. getRoot returns the layout's top view, typed as LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tools.auto.recover.deleted.messages.R;

/** Binding of activity_rdm (the deleted-messages screen). */
public final class ActivityRdmBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView btnRecoverHelp;
    public final TabLayout tabs;
    public final LinearLayout selectLayout;
    public final AppCompatImageView btnSelectBack;
    public final TextView tvSelectCount;
    public final AppCompatImageView btnSelectDelete;
    public final ViewPager viewPager;
    public final FrameLayout bannerContainer;

    private ActivityRdmBinding(View view) {
        // This assumes the layout's top element is a LinearLayout; any other type makes inflate
        // throw ClassCastException before any view is looked up.
        root = (LinearLayout) view;
        btnBack = view.findViewById(R.id.btn_back);
        btnRecoverHelp = view.findViewById(R.id.btn_recover_help);
        tabs = view.findViewById(R.id.tabs);
        selectLayout = view.findViewById(R.id.select_layout);
        btnSelectBack = view.findViewById(R.id.btn_select_back);
        tvSelectCount = view.findViewById(R.id.tv_select_count);
        btnSelectDelete = view.findViewById(R.id.btn_select_delete);
        viewPager = view.findViewById(R.id.view_pager);
        bannerContainer = view.findViewById(R.id.banner_container);
    }

    public static ActivityRdmBinding inflate(LayoutInflater inflater) {
        // Inflated detached, with a null parent, so the root's layout_ attributes are not applied
        // until something hosts it.
        return new ActivityRdmBinding(inflater.inflate(R.layout.activity_rdm, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
