/*
 * Sorts the fragment's view model by date when the date chip becomes checked; every change is
 * logged, but unchecking leaves the current order untouched.
 */
package app.clean.ui;

import android.widget.CompoundButton;

import app.clean.fileinfo.DetailViewModel;
import logging.Logger;

public final class DateChipListener implements CompoundButton.OnCheckedChangeListener {
    public final MediaCleanFragment fragment;

    public DateChipListener(MediaCleanFragment mediaCleanFragment) {
        this.fragment = mediaCleanFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MediaCleanFragment fragment = this.fragment;
        Logger.log("chip date checked = " + isChecked);
        // Only the checked transition sorts, so clearing the chip does not trigger a sort.
        if (isChecked) {
            DetailViewModel.sortBy(fragment.getViewModel(), "date");
        }
    }
}
