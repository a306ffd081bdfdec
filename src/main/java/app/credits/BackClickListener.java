/*
 * Finishes the activity it was built with on every click, sets no result, and doesn't check which
 * view was tapped.
 */
package app.credits;

import android.app.Activity;
import android.view.View;

/** Back button of the name generator: closes the screen. */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
