/*
 * Sorts the MediaCleanFragment's view model by name when the name chip turns on; each change is
 * logged, while turning it off sorts nothing and keeps the present order.
 */
package app.clean.ui;

import android.widget.CompoundButton;

import app.clean.fileinfo.DetailViewModel;
import logging.Logger;

public final class NameChipListener implements CompoundButton.OnCheckedChangeListener {
    public final MediaCleanFragment fragment;

    public NameChipListener(MediaCleanFragment mediaCleanFragment) {
        this.fragment = mediaCleanFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MediaCleanFragment fragment = this.fragment;
        Logger.log("chip name checked = " + isChecked);
        // Only the checked state sorts; the unchecked event also arrives here but is ignored.
        if (isChecked) {
            DetailViewModel.sortBy(fragment.getViewModel(), "name");
        }
    }
}
