package tasks;

import android.view.View;

import app.clean.ui.TertiaryChipFilterFragment;

/** Hides the progress bar of the sent-files tab (below Android 11) once its list is shown. */
public final class ShowEmptyRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShowEmptyRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        TertiaryChipFilterFragment fragment = (TertiaryChipFilterFragment) target;
        if (fragment.viewBinding != null) {
            fragment.viewBinding.progressBar.setVisibility(View.GONE);
        }
    }
}
