/*
 * Size sort chip listener for MediaCleanTabFragment: when the chip becomes checked, the tab's view
 * model is sorted by size; each change is logged, and unchecking changes no order.
 */
package app.clean.ui;

import android.widget.CompoundButton;

import app.clean.fileinfo.DetailViewModel;
import logging.Logger;

public final class SecondarySizeChipListener implements CompoundButton.OnCheckedChangeListener {
    public final MediaCleanTabFragment fragment;

    public SecondarySizeChipListener(MediaCleanTabFragment mediaCleanTabFragment) {
        this.fragment = mediaCleanTabFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MediaCleanTabFragment fragment = this.fragment;
        Logger.log("chip size checked = " + isChecked);
        // Ignoring false avoids a sort when the chip is cleared.
        if (isChecked) {
            DetailViewModel.sortBy(fragment.getViewModel(), "size");
        }
    }
}
