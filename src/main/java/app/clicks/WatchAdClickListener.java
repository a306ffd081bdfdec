/*
 * A click handler bound to one credits dialog. It switches the dialog's ad row to its loading
 * look, then asks the dialog to load the ad. PostedTask undoes the same three view changes.
 */
package app.clicks;

import android.view.View;

import app.credits.CreditsDialog;
import app.databinding.DialogIncognitoBinding;

/** "Watch an ad" in the credits dialog: shows the progress and loads the ad. */
public final class WatchAdClickListener implements View.OnClickListener {
    public final int index;
    public final CreditsDialog dialog;

    public WatchAdClickListener(int index, CreditsDialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogIncognitoBinding binding = dialog.binding;
        // With no binding the view changes are skipped, but loadEnterAd still runs.
        if (binding != null) {
            binding.btnAds.setEnabled(false);
            binding.tvWatchAds.setVisibility(View.INVISIBLE);
            binding.loadingAdsProgressBar.setVisibility(View.VISIBLE);
        }
        dialog.loadEnterAd();
    }
}
