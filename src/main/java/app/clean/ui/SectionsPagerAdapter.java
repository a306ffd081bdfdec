/*
 * Pager adapter with two tabs titled from string resources; getItem builds a new fragment for each
 * position, choosing its class from both the position and whether the device runs API 30 or later,
 * and passes the position under section_number.
 */
package app.clean.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tools.auto.recover.deleted.messages.R;

public final class SectionsPagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    /**
     * The two title resource ids in tab order; the array length is the page count, so position 0
     * is the received-files tab and 1 the sent-files tab.
     */
    public final Integer[] titleIds;



    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.titleIds = new Integer[]{Integer.valueOf(R.string.cleaner_received_files), Integer.valueOf(R.string.cleaner_sent_files)};
    }

    @Override
    public final Fragment getItem(int i) {
        // On API 30 and up, position 0 gets MediaCleanFragment and others CleanFragment; below
        // that, MediaCleanTabFragment and TertiaryChipFilterFragment.
        boolean atLeastApi30 = Build.VERSION.SDK_INT >= 30;
        // Any position other than 0 takes the second-tab branch.
        if (i == 0) {
            if (atLeastApi30) {
                MediaCleanFragment fragment = new MediaCleanFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("section_number", i);
                fragment.setArguments(bundle);
                return fragment;
            } else {
                MediaCleanTabFragment fragment = new MediaCleanTabFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("section_number", i);
                fragment.setArguments(bundle);
                return fragment;
            }
        } else if (atLeastApi30) {
            CleanFragment fragment = new CleanFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("section_number", i);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            TertiaryChipFilterFragment fragment = new TertiaryChipFilterFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("section_number", i);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public final int getCount() {
        return titleIds.length;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // i must be within 0 to getCount() minus 1; a larger index throws
        // ArrayIndexOutOfBoundsException.
        return this.context.getResources().getString(this.titleIds[i].intValue());
    }
}
