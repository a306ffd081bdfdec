package androidx.room;

import android.view.View;

import app.clean.ui.CleanFragment;

/** Hides CleanFragment's progress bar once its list is shown (the kind is the caller's tag). */
public class a0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        CleanFragment fragment = (CleanFragment) target;
        if (fragment.getBinding() != null) {
            fragment.getBinding().progressBar.setVisibility(View.GONE);
        }
    }
}
