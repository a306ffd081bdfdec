/*
 * Sets a TertiaryChipFilterFragment's progress bar to GONE through its viewBinding field, read at
 * run time; as it changes a view, run it on the main thread.
 */
package app.clean.ui;

import android.view.View;

import binding.CleanFragmentDetailBinding;

public final class HideTertiaryProgressRunnable implements Runnable {
    public final TertiaryChipFilterFragment fragment;

    public HideTertiaryProgressRunnable(TertiaryChipFilterFragment cleanDetailFragment) {
        this.fragment = cleanDetailFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CleanFragmentDetailBinding binding = this.fragment.viewBinding;
        binding.progressBar.setVisibility(View.GONE);
    }
}
