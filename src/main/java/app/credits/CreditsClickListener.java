/*
 * Registering any OnClickListener marks the view clickable; that alone consumes the touch, which
 * is why the empty body is enough.
 */
package app.credits;

import android.view.View;

/** Tap on the credits dialog's background: taken so it does not reach the page below. */
public final class CreditsClickListener implements View.OnClickListener {
    public final int index;
    public final CreditsDialog dialog;

    public CreditsClickListener(int index, CreditsDialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
    }
}
