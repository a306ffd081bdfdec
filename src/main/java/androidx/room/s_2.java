package androidx.room;

import android.view.View;

import app.clean.ui.MediaCleanFragment;

/** Hides MediaCleanFragment's progress bar once its list is shown (the kind is the caller's tag). */
public final class s_2 implements Runnable {
    public final int kind;
    public final Object target;

    public s_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        MediaCleanFragment fragment = (MediaCleanFragment) target;
        if (fragment.binding != null) {
            fragment.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
