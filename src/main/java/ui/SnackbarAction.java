package ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** The snackbar's action: closes it. */
public final class SnackbarAction implements View.OnClickListener {
    public final int kind;
    public final Snackbar snackbar;

    public SnackbarAction(int kind, Snackbar snackbar) {
        this.kind = kind;
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View view) {
        snackbar.dismiss();
    }
}
