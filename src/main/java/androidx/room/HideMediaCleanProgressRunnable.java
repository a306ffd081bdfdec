package androidx.room;

import android.view.View;

import app.clean.ui.MediaCleanFragment;

/** Hides MediaCleanFragment's progress bar once its list is shown (the kind is the caller's tag, unused). */
public final class HideMediaCleanProgressRunnable implements Runnable {
    public final int kind;
    public final MediaCleanFragment fragment;

    public HideMediaCleanProgressRunnable(int kind, MediaCleanFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.binding != null) {
            fragment.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
