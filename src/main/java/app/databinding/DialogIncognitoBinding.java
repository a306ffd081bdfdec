/*
 * Holds the views of the credits dialog built from dialog_incognito, each set once in the
 * constructor. WatchAdClickListener and PostedTask switch btnAds, tvWatchAds and
 * loadingAdsProgressBar together between a ready state and a loading state.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of dialog_incognito. */
public final class DialogIncognitoBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout btnAds;
    public final AppCompatImageView btnClose;
    public final ConstraintLayout layoutContainer;
    /**
     * VISIBLE while loading and GONE when reset, so it takes no space in the ready state.
     */
    public final ProgressBar loadingAdsProgressBar;
    /**
     * Made INVISIBLE rather than GONE while loading, so it keeps its space and the row keeps its
     * size.
     */
    public final AppCompatTextView tvWatchAds;

    public DialogIncognitoBinding(ConstraintLayout root, ConstraintLayout btnAds, AppCompatImageView btnClose,
                                  ConstraintLayout layoutContainer, ProgressBar loadingAdsProgressBar,
                                  AppCompatTextView tvWatchAds) {
        this.root = root;
        this.btnAds = btnAds;
        this.btnClose = btnClose;
        this.layoutContainer = layoutContainer;
        this.loadingAdsProgressBar = loadingAdsProgressBar;
        this.tvWatchAds = tvWatchAds;
    }
}
