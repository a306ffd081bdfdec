package androidx.room;

import android.view.View;

import app.clean.ui.CleanFragment;

/** Hides CleanFragment's progress bar once its list is shown (the kind is the caller's tag, unused). */
public final class HideCleanProgressRunnable implements Runnable {
    public final int kind;
    public final CleanFragment fragment;

    public HideCleanProgressRunnable(int kind, CleanFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getBinding() != null) {
            fragment.getBinding().progressBar.setVisibility(View.GONE);
        }
    }
}
