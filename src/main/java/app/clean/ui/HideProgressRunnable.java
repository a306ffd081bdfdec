/*
 * Hides the MediaCleanFragment progress bar with GONE so it frees its layout space; it reads the
 * binding only when run and changes a view, so post it to the main thread.
 */
package app.clean.ui;

import android.view.View;

import binding.CleanFragmentDetailBinding;

public final class HideProgressRunnable implements Runnable {
    public final MediaCleanFragment fragment;

    public HideProgressRunnable(MediaCleanFragment mediaCleanFragment) {
        this.fragment = mediaCleanFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CleanFragmentDetailBinding binding = this.fragment.binding;
        binding.progressBar.setVisibility(View.GONE);
    }
}
