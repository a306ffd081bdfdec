/*
 * Sorts the MediaCleanFragment's view model by size when the size chip becomes checked; each
 * change is logged, while unchecking sorts nothing and keeps the present order.
 */
package app.clean.ui;

import android.widget.CompoundButton;

import app.clean.fileinfo.DetailViewModel;
import logging.Logger;

public final class SizeChipListener implements CompoundButton.OnCheckedChangeListener {
    public final MediaCleanFragment fragment;

    public SizeChipListener(MediaCleanFragment mediaCleanFragment) {
        this.fragment = mediaCleanFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MediaCleanFragment fragment = this.fragment;
        Logger.log("chip size checked = " + isChecked);
        // Only the checked transition sorts, so clearing the chip triggers nothing.
        if (isChecked) {
            DetailViewModel.sortBy(fragment.getViewModel(), "size");
        }
    }
}
