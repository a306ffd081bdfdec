/*
 * Restores the credits dialog's ad row to its ready state: button enabled, label visible, progress
 * GONE. This is the reverse of WatchAdClickListener's changes. It reads the binding when it runs,
 * not when it is built.
 */
package app.tasks;

import android.view.View;

import app.credits.CreditsDialog;
import app.databinding.DialogIncognitoBinding;

/** After an ad failure: puts the "watch an ad" button back. */
public final class PostedTask implements Runnable {
    public final int index;
    public final CreditsDialog dialog;

    public PostedTask(int index, CreditsDialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        DialogIncognitoBinding binding = dialog.binding;
        if (binding != null) {
            binding.btnAds.setEnabled(true);
            binding.tvWatchAds.setVisibility(View.VISIBLE);
            binding.loadingAdsProgressBar.setVisibility(View.GONE);
        }
    }
}
