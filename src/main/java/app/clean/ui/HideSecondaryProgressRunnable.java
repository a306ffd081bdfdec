/*
 * Sets the MediaCleanTabFragment progress bar to GONE, removing it from layout; it changes a view,
 * so it must run on the main thread, and the binding is looked up only when it runs.
 */
package app.clean.ui;

import android.view.View;

import binding.CleanFragmentDetailBinding;

public final class HideSecondaryProgressRunnable implements Runnable {
    public final MediaCleanTabFragment fragment;

    public HideSecondaryProgressRunnable(MediaCleanTabFragment mediaCleanTabFragment) {
        this.fragment = mediaCleanTabFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CleanFragmentDetailBinding binding = this.fragment.binding;
        binding.progressBar.setVisibility(View.GONE);
    }
}
